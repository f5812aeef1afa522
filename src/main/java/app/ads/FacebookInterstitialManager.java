/*
 * Shows a Facebook interstitial on demand, and hands requests to a fallback path during a
 * cool-down. Each call stores the caller's dismiss callback and shows a transparent loading
 * dialog. It then destroys any previous ad and loads a new one, showing it as soon as it loads.
 * Dismissal or error runs and clears the callback and sets ready to false. ResetFacebookFlagTask
 * sets it back after 30 seconds, and meanwhile requests go to UnityAdManager, whose finish event
 * completes the stored callback.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.evnora.ticktock.R;

/**
 * Singleton class to manage Facebook interstitial ads.
 */
public class FacebookInterstitialManager {

    public static FacebookInterstitialManager instance = null;
    public InterstitialAd facebookInterstitial;
    /**
     * Starts true; false during the 30-second pause after each dismissal or error.
     */
    public boolean ready = true; // Flag to indicate if ad is ready to show
    /**
     * Only one pending callback is kept; a new showInterstitial call replaces any earlier one.
     */
    public AdDismissCallback callback; // Callback for when the ad is dismissed
    public AlertDialog loadingDialog; // Dialog for showing loading state

    // Static method to get the singleton instance
    public static FacebookInterstitialManager getInstance() {
        if (instance == null) {
            instance = new FacebookInterstitialManager();
        }
        return instance;
    }

    // Method to show the Facebook interstitial ad
    public void showInterstitial(final Activity activity, AdDismissCallback callback) {
        // Stored before branching, because both the Unity path and the ad listener read this field
        // rather than the parameter.
        this.callback = callback;

        if (!ready) {
            // During the cool-down, UnityAdManager decides what to show, and its finish event
            // completes the stored callback.
            UnityAdManager.getInstance().showAd(activity, new UnityAdManager.UnityAdCallback() {
                @Override
                public void onAdFinished() {
                    if (FacebookInterstitialManager.this.callback != null) {
                        FacebookInterstitialManager.this.callback.onDismissed();
                        FacebookInterstitialManager.this.callback = null;
                    }
                }
            });
            return;
        }

        // Create the alert dialog to show loading state
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.adloader, null);
        TextView dialogText = dialogView.findViewById(R.id.lbltitle);
        dialogText.setText("Showing Ads...");

        dialogBuilder.setView(dialogView);

        loadingDialog = dialogBuilder.create();
        // Only touches outside are blocked; listener code dismisses the dialog on display, load or
        // error.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.show();

        // Reset the Facebook interstitial ad if it's already set
        try {
            // The old ad is destroyed before the reference is replaced; any failure is logged and
            // ignored so the new load still happens.
            if (facebookInterstitial != null) {
                facebookInterstitial.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Load the Facebook interstitial ad
        String adUnitId = activity.getString(R.string.interstial_fb);
        facebookInterstitial = new InterstitialAd(activity, adUnitId);
        // The listener runs later, and the loading dialog stays up until the ad displays, loads or
        // fails.
        facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                dismissLoadingDialog();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                try {
                    if (FacebookInterstitialManager.this.callback != null) {
                        FacebookInterstitialManager.this.callback.onDismissed();
                        FacebookInterstitialManager.this.callback = null;
                    }
                    // Blocks further Facebook ads until the reset task posted next runs 30 seconds
                    // later, so requests in between fall through to UnityAdManager.
                    ready = false;
                    new Handler().postDelayed(new ResetFacebookFlagTask(FacebookInterstitialManager.this), 30000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // On error the dialog goes first, then the cool-down starts, then the caller
                // continues through its callback so it is not left waiting.
                dismissLoadingDialog();
                ready = false;
                new Handler().postDelayed(new ResetFacebookFlagTask(FacebookInterstitialManager.this), 30000);

                try {
                    if (FacebookInterstitialManager.this.callback != null) {
                        FacebookInterstitialManager.this.callback.onDismissed();
                        FacebookInterstitialManager.this.callback = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                dismissLoadingDialog();
                try {
                    // Shown straight after loading, because each load is started by a show
                    // request.
                    facebookInterstitial.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onLoggingImpression(Ad ad) {}
        }).build());
    }

    // Method to dismiss the loading dialog
    public void dismissLoadingDialog() {
        try {
            // Called from several listener events; the isShowing check makes repeated calls
            // harmless.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Callback interface to notify when the Facebook interstitial ad is dismissed
    public interface AdDismissCallback {
        /**
         * Called when the flow ends: the ad was dismissed, it failed to load, or the Unity path
         * finished.
         */
        void onDismissed();
    }
}
