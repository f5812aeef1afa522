/*
 * Holds a category's id and name, plus drawableCount, which only the setter changes and no getter
 * reads back.
 */
package com.evnora.ticktock.ModelClass;

import java.io.Serializable;

/**
 * A template category. Serializable: it is passed as the "categoryObject" and "categoryList" extras.
 */
public class VideoCategoryData implements Serializable {

    public int id, drawableCount;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setDrawableCount(int drawableCount) {
        this.drawableCount = drawableCount;
    }
}
