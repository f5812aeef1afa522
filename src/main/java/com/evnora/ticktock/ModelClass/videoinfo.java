/*
 * Mutable bean: all four fields are written through setters, but only videourl has a getter, so
 * the rest are read from the public fields.
 */
package com.evnora.ticktock.ModelClass;

/**
 * One short video of a feed. Favourites are kept as Gson JSON of a list of these.
 */
public class videoinfo {

    /**
     * The field names double as the JSON keys when Gson writes or reads the favourites.
     */
    public String thumbnail_original, videourl, thumbnail, user;

    public String getVideourl() {
        return videourl;
    }

    public void setThumbnail_original(String thumbnail_original) {
        this.thumbnail_original = thumbnail_original;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
