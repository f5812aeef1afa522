/*
 * Built by the caller for each video input. All fields are set once in the constructor, and the
 * arrays are returned as stored, not copied.
 */
package com.evnora.ticktock.ModelClass;

import org.json.JSONArray;

/**
 * A static video input of a template's python.json, with the ffmpeg arguments around it.
 */
public class VideoJsonData {

    public String name, videoPath;
    public JSONArray preFix, postFix;

    public VideoJsonData(String name, String videoPath, JSONArray preFix, JSONArray postFix) {
        this.name = name;
        this.videoPath = videoPath;
        this.preFix = preFix;
        this.postFix = postFix;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public JSONArray getPreFix() {
        return preFix;
    }

    public JSONArray getPostFix() {
        return postFix;
    }
}
