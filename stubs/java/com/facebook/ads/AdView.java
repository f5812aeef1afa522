/* Stand-in for Facebook Audience Network (6.x): loads nothing and reports no fill. */
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfigBuilder config) {
        // Requests nothing, unlike the real AdView, which fetches an ad over the network first.
        AdError.noFill(this, config.listener);
    }

    public void destroy() {
    }

    public static class AdViewLoadConfigBuilder {
        public AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfigBuilder build() {
            return this;
        }
    }
}
