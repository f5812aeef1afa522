/*
 * Marks the interstitial load as finished once an ad arrives, so a later show request no longer
 * treats it as loading.
 */
package app.ads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public class AdLoadedListener implements OnAdLoaded {
    public final AdManager adManager;

    public AdLoadedListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
        adManager.adLoading = false;
    }
}
