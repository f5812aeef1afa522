/* Stand-in for Facebook Audience Network (6.x): loads nothing and reports no fill. */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout layout) {
        // Shows nothing in this stub; the SDK's view draws the AdChoices control for the ad.
        super(context);
    }
}
