/*
 * Gson model with public fields and getters only. ActivityVideoEditorDownloadTheme reads zipUrl,
 * title and thumbUrl from it, but forwards the JSON text rather than this object.
 */
package com.evnora.ticktock.ModelClass;

/**
 * One theme template of the server's lists. It travels between screens as Gson JSON.
 */
public class ModelVideoList {

    public int id, height, width;
    public String title, thumbUrl, zip, zipUrl;
    /**
     * Plain booleans, so they are false when the JSON omits them.
     */
    public boolean isHot, isNew;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    /** The template's zip file name. */
    public String getZip() {
        return zip;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public boolean getIsHot() {
        return isHot;
    }

    public boolean getIsNew() {
        return isNew;
    }
}
