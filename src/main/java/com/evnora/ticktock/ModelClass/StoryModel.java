/*
 * One class serves both levels of the JSON: a category holds its templates in data, and each
 * template is again a StoryModel.
 */
package com.evnora.ticktock.ModelClass;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A story category of assets/jsonstory.json, or one story template inside its "data".
 * Serializable: the list goes into the "data" extra.
 */
public class StoryModel implements Serializable {

    public String name, image, thumb;
    /**
     * ArrayList rather than List, so the field type itself is Serializable when the object goes
     * into an extra.
     */
    public ArrayList<StoryModel> data;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getThumb() {
        return thumb;
    }

    public ArrayList<StoryModel> getData() {
        return data;
    }
}
