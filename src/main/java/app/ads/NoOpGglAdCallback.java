package app.ads;

import com.evnora.ticktock.AppAdManager.GglAd;

import d.h.b.b.a.r;

/**
 * Overrides a() with an empty body.
 */
public class NoOpGglAdCallback extends r.a_2 {
    public NoOpGglAdCallback(GglAd gglAd) {
    }

    @Override
    public void a() {
    }
}
