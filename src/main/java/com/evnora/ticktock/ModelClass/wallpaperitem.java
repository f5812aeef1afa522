/*
 * Mutable bean for one wallpaper's category, thumbnail, image url and name. All fields are set
 * through setters, and only catname and imagename have getters.
 */
package com.evnora.ticktock.ModelClass;

/**
 * One wallpaper of a category.
 */
public class wallpaperitem {

    public String catname, thumb, imageurl, imagename;

    public String getCatname() {
        return catname;
    }

    public String getImagename() {
        return imagename;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setImagename(String imagename) {
        this.imagename = imagename;
    }
}
