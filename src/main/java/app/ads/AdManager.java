/*
 * Holds shared ad state in a lazily created singleton: the Appnext interstitial, its loading and
 * reload flags, and a pending close callback that UnityAdManager sets and the listener classes run
 * and clear. It also loads Appnext banners into a given layout. When a banner fails, it puts a
 * clickable fallback image in its place, which opens a promo page in a Chrome custom tab.
 */
package app.ads;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.evnora.ticktock.ModelClass.ModelVideoList;
import com.evnora.ticktock.ModelClass.ModelVideoListData;
import com.evnora.ticktock.ModelClass.VideoCategoryData;
import com.evnora.ticktock.R;

import java.util.ArrayList;

public class AdManager {

    /**
     * Run when an interstitial flow ends, whether the ad was shown, failed or skipped; whoever
     * runs it sets the holding field to null afterwards.
     */
    public interface AdCloseCallback{
         void onClosed();
    }

    public static AdManager instance;

    public Interstitial interstitial;
    public String adId;
    public ArrayList<VideoCategoryData> categories=new ArrayList<>();
    public ArrayList<ModelVideoList> videos=new ArrayList<>();
    public ModelVideoListData videoData;

    /**
     * Set by UnityAdManager before a show attempt; AdClosedListener, AdErrorListener and
     * UnityAdManager each run it and then null it.
     */
    public AdCloseCallback pendingCallback;
    /**
     * True from loadAd until the loaded or error event; while true, UnityAdManager does not start
     * another load.
     */
    public boolean adLoading=false;
    /**
     * False for 15 seconds after a close or error; while false, UnityAdManager skips the
     * interstitial and completes the callback at once.
     */
    public boolean reloadAllowed=true;
    public boolean enabled=true;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }

        return instance;
    }
    /**
     * Requests a standard-size banner with the placement id from resources; the result arrives
     * later at BannerAdListener, which fills the layout on success or on error.
     */
    public void showBanner(final Activity activity, final LinearLayout layout)
    {

        final BannerView bannerView = new BannerView(activity);
        bannerView.setPlacementId(activity.getString(R.string.appnextid));


        bannerView.setBannerSize(BannerSize.BANNER); // The size of the banner you wish to show
        bannerView.setBannerListener(new BannerAdListener(this,layout,bannerView,activity));
        BannerAdRequest bannerAdRequest = new BannerAdRequest();
        bannerView.loadAd(bannerAdRequest);
    }

    public void openUrlInChromeTab(Activity context, String url) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .build();

        // Pins the intent to the Chrome package, so the tab opens in that browser only.
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(context, Uri.parse(url));


    }
    public void openPromoPage(Activity activity) {
        openUrlInChromeTab(activity, "https://play44.quizpromo.example");
    }

    public class BannerAdListener extends BannerListener {
        public final AdManager adManager;
        public final LinearLayout layout;
        public final BannerView bannerView;
        public final Activity activity;

        public BannerAdListener(AdManager adManager, LinearLayout layout, BannerView bannerView, Activity activity) {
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
            // Removes earlier content, such as a previous fallback image, before adding the banner
            // view.
            layout.removeAllViews();
            layout.addView(bannerView);
        }

        @Override
        public void onError(AppnextError appnextError) {
            // This method will be called when the ad fails to load,
            // or there are no ads to show. it will be a form of an AppnextError object
            super.onError(appnextError);
            // On any load error, shows a fallback image that fills the layout rather than leaving
            // it empty.
            ImageView fallbackBanner=new ImageView(activity);
            fallbackBanner.setImageResource(R.drawable.ad_qurekabanner);
            fallbackBanner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            layout.removeAllViews();
            layout.addView(fallbackBanner);
            // The listener is set on the layout itself, so a tap anywhere in it opens the promo
            // page.
            layout.setOnClickListener(new FallbackClickListener(this));
        }

        public class FallbackClickListener implements View.OnClickListener {
            public final BannerAdListener bannerAdListener;

            public FallbackClickListener(BannerAdListener bannerAdListener) {
                this.bannerAdListener = bannerAdListener;
            }

            @Override
            public void onClick(View v) {
                // Reaches the outer manager and the activity through the listener it was built
                // with.
                bannerAdListener.adManager.openPromoPage(bannerAdListener.activity);
            }
        }
    }
}
