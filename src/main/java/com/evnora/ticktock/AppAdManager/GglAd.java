/*
 * Loads and shows Google Mobile Ads through one lazily created shared instance. loadNativeAd fills
 * a caller's LinearLayout with a native app-install ad, or with an Appnext medium-rectangle banner
 * if that load fails. showInterstitialAd loads a Google interstitial with an optional progress
 * dialog and falls back to a Unity ad if the load fails. Both ad unit IDs come from native methods
 * in the loaded library. The interstitialAllowed flag and the single callback field carry state
 * between a call and the ad callbacks that follow it.
 */
package com.evnora.ticktock.AppAdManager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.evnora.ticktock.R;

import app.ads.AdManager;
import app.ads.FallbackBannerListener;
import app.ads.GglAdResetTask;
import app.ads.NoOpGglAdCallback;
import app.ads.UnityAdManager;

public class GglAd {

    static {
        // The static block runs when the class is first initialized, so the native methods are
        // bound before any instance can call them; if the library cannot be loaded, class
        // initialization fails.
        System.loadLibrary("native-lib");

    }


    /**
     * Its result is passed to setAdUnitId on every allowed showInterstitialAd call.
     */
    public native String intertialads();

    /**
     * Its result is the ad unit ID that loadNativeAd hands to AdLoader.Builder.
     */
    public native String nativead();


    /**
     * Replaced by a new object on each allowed showInterstitialAd call; the listener reads this
     * field in onAdLoaded, so it refers to whichever interstitial was created last.
     */
    public InterstitialAd interstitialAd;

    public AdRequest adRequest;

    /**
     * Set on the first getInstance call and then returned on every later call.
     */
    public static GglAd instance = null;

    /**
     * Checked first in showInterstitialAd: true loads a Google interstitial, false sends the
     * request straight to Unity; onAdClosed and onAdFailedToLoad both set it to false before
     * posting a GglAdResetTask.
     */
    public boolean interstitialAllowed = true;


    /**
     * Kept in a field so that dismissProgressDialog can close it from the ad callbacks; it is only
     * assigned when a dialog was requested.
     */
    public AlertDialog progressDialog;

    public static GglAd getInstance() {
        if (instance == null) {
            instance = new GglAd();
        }
        return instance;
    }


    /**
     * Holds one pending listener at a time; every path that calls it nulls it straight afterwards,
     * so it fires at most once, and a second showInterstitialAd call overwrites a listener that
     * has not fired yet.
     */
    public InterstitialDismissListener callback = null;

    public interface InterstitialDismissListener {
        public void onDismissed();
    }

    /**
     * Requests only app-install native ads; success and failure are handled by the two listeners
     * registered on the builder before build().
     */
    public void loadNativeAd(Activity activity, LinearLayout container) {

        String adUnitId = nativead();
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(activity, adUnitId);

        NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener = new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd ad) {

                try {
                    // The layout is inflated without a parent and attached via addView; if the
                    // cast or any populate step throws, the exception is printed and the container
                    // keeps its old views.
                    NativeAppInstallAdView adView = (NativeAppInstallAdView) activity.getLayoutInflater().inflate(R.layout.main_nativelayout, null);
                    GglAd.populateNativeAdView(GglAd.this, ad, adView);
                    // The container is cleared only after population succeeds, so a failure never
                    // leaves it empty.
                    container.removeAllViews();
                    container.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        adLoaderBuilder.forAppInstallAd(appInstallListener);

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

                Log.d("aderror", String.valueOf(errorCode));
                // Fall back to an Appnext medium rectangle banner
                AdManager adManager = AdManager.getInstance();
                if (adManager == null) {
                    throw null;
                }
                BannerView bannerView = new BannerView(activity);
                // The fallback banner takes its placement ID from the appnextid string resource;
                // FallbackBannerListener is given the container and banner to act on when the
                // banner reports back.
                bannerView.setPlacementId(activity.getString(R.string.appnextid));
                bannerView.setBannerSize(BannerSize.MEDIUM_RECTANGLE);
                bannerView.setBannerListener(new FallbackBannerListener(adManager, container, bannerView, activity));
                bannerView.loadAd(new BannerAdRequest());
            }
        };
        adLoaderBuilder.withAdListener(adListener);

        AdLoader adLoader = adLoaderBuilder.build();

        if (!adLoader.isLoading()) {
            // The request registers a fixed test-device ID, so that device is served test ads.
            adLoader.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
            Log.d("native load", "loaded");
        }


    }

    /**
     * Registers every asset view with the ad view, fills the views from the ad, and only then
     * calls setNativeAd, so the SDK sees the finished view.
     */
    public static void populateNativeAdView(GglAd gglAd, NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {

        if (gglAd == null) {
            throw null;
        }

        VideoController vc = nativeAppInstallAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new NoOpGglAdCallback(gglAd));

        // All these IDs must exist in main_nativelayout, because the casts and setText calls below
        // assume non-null views of the right types.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        TextView headlineView = (TextView) adView.getHeadlineView();
        headlineView.setText(nativeAppInstallAd.getHeadline());

        TextView bodyView = (TextView) adView.getBodyView();
        bodyView.setText(nativeAppInstallAd.getBody());

        Button callToActionView = (Button) adView.getCallToActionView();
        callToActionView.setText(nativeAppInstallAd.getCallToAction());
        ((ImageView)adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());

        MediaView mediaView = adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = adView.findViewById(R.id.appinstall_image);

        // Apps can check the VideoController's hasVideoContent property to determine if the
        // NativeAppInstallAd has a video asset.
        boolean hasVideoContent = vc.hasVideoContent();
        // With video, the MediaView shows and the still image is hidden; without it, the first
        // entry of getImages() is shown, so an empty image list would throw at get(0).
        if (hasVideoContent) {
            adView.setMediaView(mediaView);
            mediaView.setVisibility(View.VISIBLE);
            mainImageView.setVisibility(View.INVISIBLE);


        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.INVISIBLE);
            mainImageView.setImageDrawable(nativeAppInstallAd.getImages().get(0).getDrawable());

        }


        // Price, store and star rating are optional; null hides the view with INVISIBLE, which
        // keeps its space so the layout does not shift.
        if (nativeAppInstallAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView)adView.getPriceView()).setText(nativeAppInstallAd.getPrice());
        }

        if (nativeAppInstallAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView)adView.getStoreView()).setText(nativeAppInstallAd.getStore());
        }

        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar)adView.getStarRatingView())
                    .setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }


        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAppInstallAd);


    }

    /**
     * The listener is stored in callback before the gate is checked, so both the Google path and
     * the Unity path report to the same listener.
     */
    public void showInterstitialAd(Activity activity, InterstitialDismissListener listener, boolean isShowProgressDialog) {

        this.callback = listener;
        if (interstitialAllowed) {

            interstitialAd = new InterstitialAd(activity);
            // set the ad unit ID
            Bundle ext = new Bundle();
            // This extras bundle, sent through AdMobAdapter, limits the ad content rating to G.
            ext.putString("max_ad_content_rating", "G");

            interstitialAd.setAdUnitId(intertialads());

            AdRequest.Builder builder = new AdRequest.Builder();

            builder.addNetworkExtrasBundle(AdMobAdapter.class, ext);

            adRequest = builder.build();
            // Load ads into Interstitial Ads
            interstitialAd.loadAd(adRequest);

            // The dialog is closed in the loaded, closed and failed callbacks, and never in onAdOpened().
            if (isShowProgressDialog) {
                // Built from the adloader layout, with its title set to a fixed text; it stays
                // open until a load, close or failure callback dismisses it.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        /*Inflate layout for dialog*/
                View dialogView = inflater.inflate(R.layout.adloader, null);
                /*Inflate title and set it*/

                TextView title = dialogView.findViewById(R.id.lbltitle);
                title.setText("Showing Ads...");
                dialogBuilder.setView(dialogView);


                progressDialog = dialogBuilder.create();

                // Stops taps outside the dialog from closing it while the ad loads.
                progressDialog.setCanceledOnTouchOutside(false);

                // A transparent window background lets only the inflated layout show, without the
                // default dialog frame.
                progressDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));

                progressDialog.show();
            }

            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.


                    dismissProgressDialog();
                    // The interstitial is shown as soon as it loads, after the dialog has been
                    // dismissed, so the two never overlap.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }

                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.

                    dismissProgressDialog();
                    if (callback != null) {
                        callback.onDismissed();
                        callback = null;
                    }
                    // Blocks further interstitials and posts a GglAdResetTask after 10000 ms (10
                    // s) on the Handler of the thread running this callback.
                    interstitialAllowed = false;
                    new Handler().postDelayed(new GglAdResetTask(GglAd.this), 10000L);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Code to be executed when an ad request fails.

                    dismissProgressDialog();

                    // When the load fails, a Unity ad is shown instead, and the caller's listener
                    // fires when Unity reports the ad finished.
                    UnityAdManager.getInstance().showAd(activity, new UnityAdManager.UnityAdCallback() {
                        @Override
                        public void onAdFinished() {
                            if (callback != null) {
                                callback.onDismissed();
                                callback = null;
                            }

                        }
                    });
                    // A failed load blocks interstitials the same way a close does, with the same
                    // 10-second task.
                    interstitialAllowed = false;

                    new Handler().postDelayed(new GglAdResetTask(GglAd.this), 10000L);

                }

                @Override
                public void onAdOpened() {
                }
            });
        } else {
            // While interstitials are blocked, no Google request is made, and the listener is
            // served by Unity alone.
            UnityAdManager.getInstance().showAd(activity, new UnityAdManager.UnityAdCallback() {
                @Override
                public void onAdFinished() {
                    if (callback != null) {
                        callback.onDismissed();
                        callback = null;
                    }

                }
            });

        }


    }

    /**
     * Can be called when no dialog was created, or after it was already closed, because of the
     * null and isShowing checks; exceptions from dismiss are printed, not rethrown.
     */
    public void dismissProgressDialog() {

        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
