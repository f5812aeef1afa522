/*
 * Mutable bean pairing a category name with its drawables. setList stores the array itself, so
 * later changes to that array show through getList.
 */
package com.evnora.ticktock.ModelClass;

import android.graphics.drawable.Drawable;

/**
 * A sticker category and its drawables.
 */
public class model {

    public String catname;
    public Drawable[] list;

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public Drawable[] getList() {
        return list;
    }

    public void setList(Drawable[] list) {
        this.list = list;
    }
}
