/*
 * Plain Gson target: url and image are filled from the JSON keys of the same names, and there are
 * no setters.
 */
package com.evnora.ticktock.ModelClass;

/**
 * A dashboard banner, read with Gson from "bannerAds": the picture the pager shows and the link a tap opens.
 */
public class BannerAd {

    public String url, image;

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }
}
