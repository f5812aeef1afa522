/*
 * Built by the caller for each saved video with its name, path and pixel size. The constructor
 * takes height before width, so arguments must be passed in that order.
 */
package com.evnora.ticktock.ModelClass;

/**
 * A video the user made, found in the Created folder.
 */
public class MyCreationVideoData {

    public String fileName, filePath;
    public int height, width;

    public MyCreationVideoData(String fileName, String filePath, int height, int width) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.height = height;
        this.width = width;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
