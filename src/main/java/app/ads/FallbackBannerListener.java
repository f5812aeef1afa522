package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.evnora.ticktock.R;

/**
 * Same flow as AdManager.BannerAdListener, but its fallback uses the native-style image instead of
 * the banner image.
 */
public class FallbackBannerListener extends BannerListener {

    public final AdManager adManager;
    public final LinearLayout layout;
    public final BannerView bannerView;
    public final Activity activity;


    public FallbackBannerListener(AdManager adManager, LinearLayout layout, BannerView bannerView, Activity activity) {
        this.adManager = adManager;
        this.layout = layout;
        this.bannerView = bannerView;
        this.activity = activity;
    }

    @Override
    public  void onAdClicked() {
        // This method will be called when the user clicks the ad
        super.onAdClicked();
    }

    @Override
    public void onAdLoaded(String placementId, AppnextAdCreativeType creativeType) {
        super.onAdLoaded(placementId, creativeType);
        // Removing first keeps bannerView from being added while it still has a parent, which
        // addView rejects with IllegalStateException.
        layout.removeAllViews();
        layout.addView(bannerView);
    }

    @Override
    public void onError(AppnextError appnextError) {
        // This method will be called when the ad fails to load,
        // or there are no ads to show. it will be a form of an AppnextError object
        super.onError(appnextError);
        ImageView fallbackBanner=new ImageView(activity);
        fallbackBanner.setImageResource(R.drawable.ad_qurekanative);
        fallbackBanner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        layout.removeAllViews();
        layout.addView(fallbackBanner);
        // Set on the whole container, so a tap anywhere in layout opens the promo page, not only a
        // tap on the image.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adManager.openPromoPage(activity);
            }
        });
    }

}
