/* Stand-in for Appnext ads: loads nothing and reports "No Ads" through the listener. */
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;

public class Interstitial {
    public OnAdLoaded onAdLoaded;
    public OnAdClosed onAdClosed;
    public OnAdError onAdError;

    public Interstitial(Context context, String placementId) {
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) { onAdLoaded = callback; }
    public void setOnAdClosedCallback(OnAdClosed callback) { onAdClosed = callback; }
    public void setOnAdErrorCallback(OnAdError callback) { onAdError = callback; }

    /**
     * Never loads an ad in this stub, so isAdLoaded stays false and showAd does nothing; only the
     * error callback fires, with NO_ADS, on the main thread.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onAdError != null) {
                onAdError.adError(AppnextError.NO_ADS);
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void showAd() {
    }
}
