/* Stand-in for Facebook Audience Network (6.x): loads nothing and reports no fill. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeAdLoadConfigBuilder config) {
        AdError.noFill(this, config.listener);
    }

    public void unregisterView() {
    }

    /**
     * Registers nothing, so no clicks or impressions are tracked, as the real method does for the
     * given views.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
    }

    /**
     * These getters give null or false, where the real NativeAd returns the loaded ad's assets.
     */
    public String getAdvertiserName() { return null; }
    public String getAdBodyText() { return null; }
    public String getAdSocialContext() { return null; }
    public boolean hasCallToAction() { return false; }
    public String getAdCallToAction() { return null; }
    public String getSponsoredTranslation() { return null; }

    public static class NativeAdLoadConfigBuilder {
        public NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeAdLoadConfigBuilder build() {
            return this;
        }
    }
}
