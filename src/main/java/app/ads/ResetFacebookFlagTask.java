/*
 * Run 30 seconds after a Facebook dismissal or error, it sets FacebookInterstitialManager's ready
 * flag back to true.
 */
package app.ads;

public class ResetFacebookFlagTask implements Runnable {
    public final FacebookInterstitialManager manager;

    public ResetFacebookFlagTask(FacebookInterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.ready = true;
    }
}
