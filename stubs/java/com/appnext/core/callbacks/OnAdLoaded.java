/* Stand-in for Appnext ads: loads nothing and reports "No Ads" through the listener. */
package com.appnext.core.callbacks;

public interface OnAdLoaded {
    void adLoaded(String placementId, com.appnext.core.AppnextAdCreativeType creativeType);
}
