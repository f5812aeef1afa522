/*
 * Built by the caller for each image slot. Every field except selectedPath is fixed in the
 * constructor, and only selectedPath changes as the user picks an image.
 */
package com.evnora.ticktock.ModelClass;

import org.json.JSONArray;

/**
 * An image slot of a template's python.json, with the ffmpeg arguments around it.
 * selectedPath is the user's image; null while none is chosen.
 */
public class ImageJsonData {

    public String name, imagePath, selectedPath;
    public int width, height;
    /**
     * Kept as org.json arrays and returned by getPrefix and getPostfix as stored, not copied, so a
     * caller's changes are visible to every reader.
     */
    public JSONArray prefix, postfix;

    public ImageJsonData(String name, int width, int height, String imagePath, JSONArray prefix, JSONArray postfix) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.imagePath = imagePath;
        this.prefix = prefix;
        this.postfix = postfix;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getSelectedPath() {
        return selectedPath;
    }

    public void setSelectedPath(String selectedPath) {
        this.selectedPath = selectedPath;
    }

    public JSONArray getPrefix() {
        return prefix;
    }

    public JSONArray getPostfix() {
        return postfix;
    }
}
