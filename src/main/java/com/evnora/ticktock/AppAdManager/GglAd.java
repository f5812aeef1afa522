package com.evnora.ticktock.AppAdManager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import b.y.t;

import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.evnora.ticktock.R;

import app.ads.AdManager;
import app.ads.FallbackBannerListener;
import app.ads.GglAdResetTask;
import app.ads.NoOpGglAdCallback;
import app.ads.UnityAdManager;

import d.h.b.b.a.l;
import d.h.b.b.a.r;
import d.h.b.b.a.u.c_2;
import d.h.b.b.a.u.g_2;
import d.h.b.b.e.a.c3;
import d.h.b.b.e.a.cn2;
import d.h.b.b.e.a.em2;
import d.h.b.b.e.a.fn2;
import d.h.b.b.e.a.gn2;
import d.h.b.b.e.a.lm2;
import d.h.b.b.e.a.n5;
import d.h.b.b.e.a.r3;
import d.h.b.b.e.a.rp2;
import d.h.b.b.e.a.sp2;
import d.h.b.b.e.a.tn2;
import d.h.b.b.e.a.wp2;
import d.h.b.b.e.a.xm2;
import d.h.b.b.e.a.za;

public class GglAd {

    static {
        // Runs when the class is initialised, before intertialads() or nativead() can be called.
        // If the library fails to load, class initialisation throws.
        System.loadLibrary("native-lib");

    }


    public native String intertialads();

    public native String nativead();


    public l interstitialAd;

    public d.h.b.b.a.e_2 adRequest;

    public static GglAd instance = null;

    public boolean interstitialAllowed = true;


    public b.b.k.e_2 progressDialog;

    /**
     * Created on the first call and reused afterwards, so interstitialAllowed, callback and
     * progressDialog are shared by every caller.
     */
    public static GglAd getInstance() {
        if (instance == null) {
            instance = new GglAd();
        }
        return instance;
    }


    public InterstitialDismissListener callback = null;

    public interface InterstitialDismissListener {
        public void onDismissed();
    }

    public void loadNativeAd(Activity activity2, LinearLayout container) {

        String adUnitId = nativead();
        t.s(activity2, "context cannot be null");
        xm2 clientApi = fn2.j.b;
        za adapterCreator = new za();
        if (clientApi == null) {
            throw null;
        }
        gn2<tn2> builderCall = new cn2(clientApi, activity2, adUnitId, adapterCreator);
        boolean isLoading = false;
        tn2 adLoaderBuilder = builderCall.b(activity2, false);

        g_2.a_2 appInstallListener = new g_2.a_2() {
            @Override
            public void l(g_2 ad) {

                try {
                    NativeAppInstallAdView adView = (NativeAppInstallAdView) activity2.getLayoutInflater().inflate(R.layout.main_nativelayout, null);
                    GglAd.populateNativeAdView(GglAd.this, ad, adView);
                    // Clearing first leaves at most one ad view in the container, so a repeated
                    // load replaces the old ad.
                    container.removeAllViews();
                    container.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        try {
            adLoaderBuilder.Q4(new n5(appInstallListener));
        } catch (RemoteException e) {
            t.C3("Failed to add app install ad listener", e);
        }

        d.h.b.b.a.c_2 adListener = new d.h.b.b.a.c_2() {
            @Override
            public void t(int errorCode) {

                // The error code is only logged; every failure code takes the same banner
                // fallback.
                Log.d("aderror", String.valueOf(errorCode));
                // Fall back to an Appnext medium rectangle banner
                AdManager adManager = AdManager.getInstance();
                if (adManager == null) {
                    throw null;
                }
                BannerView bannerView = new BannerView(activity2);
                bannerView.setPlacementId(activity2.getString(R.string.appnextid));
                bannerView.setBannerSize(BannerSize.MEDIUM_RECTANGLE);
                bannerView.setBannerListener(new FallbackBannerListener(adManager, container, bannerView, activity2));
                bannerView.loadAd(new BannerAdRequest());
            }
        };
        try {
            adLoaderBuilder.O0(new em2(adListener));
        } catch (RemoteException e) {
            t.C3("Failed to set AdListener.", e);
        }

        d.h.b.b.a.d_2 adLoader;
        try {
            adLoader = new d.h.b.b.a.d_2(activity2, adLoaderBuilder.X4());
        } catch (RemoteException e) {
            t.x3("Failed to build AdLoader.", e);
            adLoader = null;
        }
        if (adLoader == null) {
            throw null;
        }

        try {
            isLoading = adLoader.b_4.y();
        } catch (RemoteException e) {
            t.C3("Failed to check if ad is loading.", e);
        }
        // If the loading check throws, isLoading stays false and a new request is still sent.
        if (!isLoading) {
            rp2 requestBuilder = new rp2();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            sp2 request = new sp2(requestBuilder);
            try {
                adLoader.b_4.t1(lm2.a(adLoader.a, request));
            } catch (RemoteException e) {
                t.x3("Failed to load ad.", e);
            }
            Log.d("native load", "loaded");
        }


    }

    public static void populateNativeAdView(GglAd gglAd, g_2 nativeAppInstallAd, NativeAppInstallAdView adView) {

        String callToAction = null;
        if (gglAd == null) {
            throw null;
        }

        r vc = nativeAppInstallAd.e();
        vc.a(new NoOpGglAdCallback(gglAd));

        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        TextView headlineView = (TextView) adView.getHeadlineView();
        r3 installAd = (r3) nativeAppInstallAd;
        String headline;
        try {
            headline = installAd.a.c();
        } catch (RemoteException e) {
            // If the call fails, the headline is set to null and the text is cleared; body and
            // call-to-action behave the same way.
            t.x3("", e);
            headline = null;
        }
        headlineView.setText(headline);

        TextView bodyView = (TextView) adView.getBodyView();
        String body;
        try {
            body = installAd.a.e();
        } catch (RemoteException e) {
            t.x3("", e);
            body = null;
        }
        bodyView.setText(body);

        Button callToActionView = (Button) adView.getCallToActionView();
        try {
            callToAction = installAd.a.f();
        } catch (RemoteException e) {
            t.x3("", e);
        }
        callToActionView.setText(callToAction);
        ((ImageView)adView.getIconView()).setImageDrawable(installAd.c.b_4);

        MediaView mediaView = (MediaView) adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);

        // Apps can check the VideoController's hasVideoContent property to determine if the
        // NativeAppInstallAd has a video asset.
        boolean hasVideoContent;
        synchronized (vc.a) {
            hasVideoContent = vc.b_4 != null;
        }
        // Only one of the two media views is registered. The other is INVISIBLE rather than GONE,
        // so its layout space stays reserved.
        if (hasVideoContent) {
            adView.setMediaView(mediaView);
            mediaView.setVisibility(View.VISIBLE);
            mainImageView.setVisibility(View.INVISIBLE);


        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.INVISIBLE);
            // With no video, the ad must carry at least one image, because the first entry is
            // read.
            mainImageView.setImageDrawable(((c3) (c_2.b_2) installAd.b_4.get(0)).b_4);

        }


        // Optional fields that are null are hidden; a shown field is made visible again, because
        // the view may be reused.
        if (nativeAppInstallAd.b() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView)adView.getPriceView()).setText(nativeAppInstallAd.b());
        }

        if (nativeAppInstallAd.d() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView)adView.getStoreView()).setText(nativeAppInstallAd.d());
        }

        if (nativeAppInstallAd.c() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar)adView.getStarRatingView())
                    .setRating(nativeAppInstallAd.c().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }


        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAppInstallAd);


    }

    public void showInterstitialAd(Activity activity, InterstitialDismissListener listener, boolean isShowProgressDialog) {

        // Only the latest listener is kept; a call made while an earlier ad is still pending
        // replaces the earlier listener.
        this.callback = listener;
        if (interstitialAllowed) {

            // A new instance is created on every call, so listeners on the previous instance are
            // no longer used.
            interstitialAd = new l(activity);
            // set the ad unit ID
            Bundle ext = new Bundle();
            // This AdMob extra limits served interstitials to the G content rating.
            ext.putString("max_ad_content_rating", "G");

            interstitialAd.c(intertialads());

            d.h.b.b.a.e_2.a_2 builder = new d.h.b.b.a.e_2.a_2();

            builder.a(AdMobAdapter.class, ext);

            adRequest = new d.h.b.b.a.e_2(builder);
            // Load ads into Interstitial Ads
            interstitialAd.a(adRequest);

            // The dialog is closed in the loaded, closed and failed callbacks, and never in G().
            if (isShowProgressDialog) {
                b.b.k.e_2.a_2 builder2 = new b.b.k.e_2.a_2(activity);
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        /*Inflate layout for dialog*/
                View dialogView = inflater.inflate(R.layout.adloader, null);
                /*Inflate title and set it*/

                TextView title = dialogView.findViewById(R.id.lbltitle);
                title.setText("Showing Ads...");
                AlertController.b_2 params = builder2.a;
                params.r = dialogView;
                params.q = 0;
                params.s = false;


                progressDialog = builder2.a();

                // The dialog cannot be dismissed by tapping outside it while the ad loads.
                progressDialog.setCanceledOnTouchOutside(false);

                // A transparent window background leaves only the inflated layout visible.
                progressDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));

                progressDialog.show();
            }

            interstitialAd.b(new d.h.b.b.a.c_2() {
                @Override
                public void C() {
                    // Code to be executed when an ad finishes loading.


                    dismissProgressDialog();
                    wp2 internalAd = interstitialAd.a;
                    if (internalAd == null) {
                        throw null;
                    }
                    boolean loaded = false;
                    try {
                        // With no internal ad, or if the check throws, loaded stays false and the
                        // show call is skipped.
                        if (internalAd.e != null) {
                            loaded = internalAd.e.p();
                        }
                    } catch (RemoteException e) {
                        t.J3("#007 Could not call remote method.", e);
                    }
                    if (loaded) {
                        interstitialAd.e();
                    }

                }

                @Override
                public void q() {
                    // Code to be executed when the interstitial ad is closed.

                    dismissProgressDialog();
                    if (callback != null) {
                        callback.onDismissed();
                        // The listener is cleared after it fires, so each stored listener gets
                        // onDismissed at most once.
                        callback = null;
                    }
                    interstitialAllowed = false;
                    // Closing the ad blocks further interstitial loads, so later calls go straight
                    // to the Unity branch. The reset task runs 10000 ms (10 s) later on this
                    // thread's looper.
                    new Handler().postDelayed(new GglAdResetTask(GglAd.this), 10000L);
                }

                @Override
                public void t(int i) {
                    // Code to be executed when an ad request fails.

                    dismissProgressDialog();

                    // A failed request falls back to a Unity ad, and the listener fires when that
                    // ad finishes.
                    UnityAdManager.getInstance().showAd(activity, new UnityAdManager.UnityAdCallback() {
                        @Override
                        public void onAdFinished() {
                            if (callback != null) {
                                callback.onDismissed();
                                callback = null;
                            }

                        }
                    });
                    interstitialAllowed = false;

                    // A failed load takes the same 10 s cooldown as a closed ad, so a failing
                    // request is not retried on every call.
                    new Handler().postDelayed(new GglAdResetTask(GglAd.this), 10000L);

                }

                @Override
                public void G() {
                }
            });
        } else {
            // During the cooldown no interstitial is requested, and only the Unity ad is shown.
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
     * Does nothing when no dialog exists or it is already hidden. Any exception from dismiss is
     * printed, not thrown, so the ad callbacks that call this still finish.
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
