/*
 * Mutable bean filled through setters. Every field is a String, including is_new and priority, and
 * only category has a getter.
 */
package com.evnora.ticktock.ModelClass;

/**
 * A wallpaper category. images holds its JSON array text of {thumbnail, original, name}.
 */
public class wallpaper {

    /**
     * images is raw JSON text, which its reader must parse to get the entries.
     */
    public String category, is_new, priority, images, category_image;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setCategory_image(String category_image) {
        this.category_image = category_image;
    }
}
