/*
 * When run, sets GglAd's interstitialAllowed flag back to true.
 */
package app.ads;

import com.evnora.ticktock.AppAdManager.GglAd;

public class GglAdResetTask implements Runnable {
    public final GglAd gglAd;

    public GglAdResetTask(GglAd gglAd) {
        this.gglAd = gglAd;
    }

    @Override
    public void run() {
        gglAd.interstitialAllowed = true;
    }
}
