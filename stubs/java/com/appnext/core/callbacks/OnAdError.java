/* Stand-in for Appnext ads: loads nothing and reports "No Ads" through the listener. */
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}
