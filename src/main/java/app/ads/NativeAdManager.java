/*
 * Fills a layout with a native ad, switching source on each call through the loading flag: one
 * call hands off to GglAd.loadNativeAd, the next loads a Facebook native ad. If the Facebook load
 * fails, it falls back to GglAd. If it succeeds, it inflates a native ad template and wires the ad
 * choices view, text fields and clickable views. The result replaces the layout's content.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.evnora.ticktock.AppAdManager.GglAd;
import com.evnora.ticktock.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdManager {

    public static NativeAdManager instance;

    public NativeAd nativeAd;
    /**
     * Not a progress flag: it flips on every loadNativeAd call and decides which source that call
     * uses.
     */
    public boolean loading = false;

    public static NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }

    public void loadNativeAd(final Activity activity, final String appid, final LinearLayout layout) {
        // Example: starting from false, the first call sets it true and uses GglAd, the second
        // sets it false and loads from Facebook, and the third uses GglAd again.
        if (!loading) {
            loading=true;
            GglAd.getInstance().loadNativeAd(activity, layout);
        } else {
            loading=false;
            // Overwrites the shared field; the listener compares against it to ignore loads for an
            // older ad.
            nativeAd = new NativeAd(activity, appid);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {

                    // When Facebook fails, GglAd fills the same layout instead.
                    GglAd.getInstance().loadNativeAd(activity, layout);


                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Only the ad started most recently is rendered; otherwise the method is
                    // called again, and the flag's current value picks that call's source.
                    if (nativeAd != null && nativeAd == ad) {
                        inflateAd(activity, nativeAd, layout);
                    } else {
                        loadNativeAd(activity, appid, layout);
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            }).build());
        }
    }

    // Render the Native Ad Template
    private void inflateAd(final Activity activity, NativeAd nativeAd, final LinearLayout layout) {

        // Drops any earlier view binding for this ad before binding the new container.
        nativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the ad layout and its container.
        NativeAdLayout adView = (NativeAdLayout) inflater.inflate(R.layout.native_new_ads, null, false);
        // Inflated against adView so it gets suitable layout params, but attached by hand on the
        // next line.
        LinearLayout adContainer = (LinearLayout) inflater.inflate(R.layout.native_ad_container, adView, false);
        adView.addView(adContainer);

        // Add the AdOptionsView to the Ad View.
        LinearLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
        // Built with adView so the options icon belongs to this native ad layout.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, adView);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Add the NativeAd title and social context, media, media and call to action view to the Ad View.
        MediaView nativeAdIcon = adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);


        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are passed as clickable views.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adContainer,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

        // Replaces whatever the layout held, such as an earlier ad, with the new ad view.
        layout.removeAllViews();
        layout.addView(adView);
    }
}
