package com.evnora.ticktock.ModelClass;

/**
 * A dashboard banner, read with Gson from "bannerAds".
 */
public class BannerAd {

    public String url;

    public String getUrl() {
        return url;
    }
}
