/* Stand-in for Appnext ads: loads nothing and reports "No Ads" through the listener. */
package com.appnext.banners;

public enum BannerSize {
    BANNER, MEDIUM_RECTANGLE
}
