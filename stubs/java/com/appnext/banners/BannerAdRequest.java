/* Stand-in for Appnext ads: loads nothing and reports "No Ads" through the listener. */
package com.appnext.banners;

/**
 * Carries no request options in this stub, and loadAd ignores it.
 */
public class BannerAdRequest {
}
