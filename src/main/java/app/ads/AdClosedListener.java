/*
 * Handles an interstitial close: runs and clears AdManager's pending callback, blocks reloads,
 * then schedules InterstitialReloadTask after 15 seconds.
 */
package app.ads;

import android.os.Handler;

import com.appnext.core.callbacks.OnAdClosed;

public class AdClosedListener implements OnAdClosed {
    public final AdManager adManager;

    public AdClosedListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdClosed() {
        try {
            if (adManager.pendingCallback != null) {
                adManager.pendingCallback.onClosed();
                // Cleared so a later close or error event cannot fire the same callback again.
                adManager.pendingCallback = null;
            }
            adManager.reloadAllowed = false;
            new Handler().postDelayed(new InterstitialReloadTask(adManager), 15000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
