/* Stand-in for Appnext ads: loads nothing and reports "No Ads" through the listener. */
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC, VIDEO
}
