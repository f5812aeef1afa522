/* Stand-in for Appnext ads: loads nothing and reports "No Ads" through the listener. */
package com.appnext.banners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.appnext.core.AppnextError;

public class BannerView extends FrameLayout {
    public BannerListener bannerListener;

    public BannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerSize(BannerSize size) {
    }

    public void setBannerListener(BannerListener listener) {
        bannerListener = listener;
    }

    /**
     * Never loads an ad in this stub: the request, placement id and size are ignored, and only a
     * NO_ADS error reaches the listener on the main thread.
     */
    public void loadAd(BannerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (bannerListener != null) {
                bannerListener.onError(new AppnextError(AppnextError.NO_ADS));
            }
        });
    }
}
