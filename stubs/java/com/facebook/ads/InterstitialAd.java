/* Stand-in for Facebook Audience Network (6.x): loads nothing and reports no fill. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialAdLoadConfigBuilder config) {
        AdError.noFill(this, config.listener);
    }

    public boolean show() {
        // Always false because nothing is ever loaded, whereas the real show() displays a loaded
        // ad and returns true.
        return false;
    }

    public void destroy() {
    }

    public static class InterstitialAdLoadConfigBuilder {
        public InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialAdLoadConfigBuilder build() {
            return this;
        }
    }
}
