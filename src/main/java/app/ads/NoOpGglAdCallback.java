/*
 * The GglAd passed to the constructor is not kept, so instances carry no state.
 */
package app.ads;

import com.evnora.ticktock.AppAdManager.GglAd;

import com.google.android.gms.ads.VideoController;

/**
 * Overrides onVideoEnd() with an empty body.
 */
public class NoOpGglAdCallback extends VideoController.VideoLifecycleCallbacks {
    public NoOpGglAdCallback(GglAd gglAd) {
    }

    @Override
    public void onVideoEnd() {
    }
}
