/*
 * Runs 15 seconds after a close or error, re-enables reloads, starts a new Appnext load and marks
 * it as in progress.
 */
package app.ads;

public class InterstitialReloadTask implements Runnable {
    public final AdManager adManager;

    public InterstitialReloadTask(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void run() {
        adManager.reloadAllowed = true;
        adManager.interstitial.loadAd();
        adManager.adLoading = true;
    }
}
