/*
 * Base activity that fills a banner container, alternating on each call between a Facebook
 * Audience Network banner and the shared AdManager's own banner, using a flag on the AdManager
 * singleton. When the Facebook path is taken, a new AdView replaces any earlier one and goes into
 * the container only once it has loaded. A load error hands the container to AdManager instead.
 * The activity owns the AdView and destroys it both when a new one is made and in onDestroy.
 */
package app.ui.listeners;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import app.ads.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.evnora.ticktock.R;

public abstract class BannerAdActivityBase extends AppCompatActivity {

    static {
        // Runs once when the class is first loaded, before any subclass instance exists.
        System.loadLibrary("native-lib");
    }

    public AdView bannerView = null;

    public void loadBannerAd(Activity activity, LinearLayout container) {

        if (AdManager.getInstance().enabled) {

            // The flag is flipped before the load starts, so the next call takes the other branch
            // whatever this load's outcome.
            AdManager.getInstance().enabled = false;

            // The previous AdView is destroyed before the reference is overwritten, so its
            // resources are released.
            if (bannerView != null) {
                bannerView.destroy();
                bannerView = null;
            }

            bannerView = new AdView(activity, activity.getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);

            bannerView.loadAd(bannerView.buildLoadAdConfig().withAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    AdManager.getInstance().showBanner(activity, container);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Earlier views are cleared so the container holds only the new banner.
                    container.removeAllViews();
                    container.addView(bannerView);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            }).build());

        } else {
            AdManager.getInstance().enabled = true;
            AdManager.getInstance().showBanner(activity, container);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }

    }

}
