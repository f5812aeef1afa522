/*
 * Treats an interstitial error like a close, so whoever waits on AdManager's pending callback
 * still continues, and retries loading 15 seconds later.
 */
package app.ads;

import android.os.Handler;

import com.appnext.core.callbacks.OnAdError;

public class AdErrorListener implements OnAdError {
    public final AdManager adManager;

    public AdErrorListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void adError(String s) {
        // Cleared first so a later show request may start a new load.
        adManager.adLoading = false;
        try {
            if (adManager.pendingCallback != null) {
                adManager.pendingCallback.onClosed();
                adManager.pendingCallback = null;
            }
            adManager.reloadAllowed = false;
            new Handler().postDelayed(new InterstitialReloadTask(adManager), 15000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
