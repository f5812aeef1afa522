/* Stand-in for Google Mobile Ads (play-services-ads 19): loads nothing and reports no fill. */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
