/*
 * Gson root of the template listing: getData().getTemplatesList() gives the templates and
 * getData().getCategoriesList() the categories. A missing key leaves its field null.
 */
package com.evnora.ticktock.ModelClass;

import java.util.ArrayList;

/**
 * The get-templates response: {"data":{"templatesList":[...],"categoriesList":[...]}}.
 */
public class ModelVideoListData {

    public Data data;

    public Data getData() {
        return data;
    }

    /**
     * Static nested, so Gson can create it without an outer instance.
     */
    public static class Data {
        public ArrayList<ModelVideoList> templatesList;
        public ArrayList<VideoCategoryData> categoriesList;

        public ArrayList<ModelVideoList> getTemplatesList() {
            return templatesList;
        }

        public ArrayList<VideoCategoryData> getCategoriesList() {
            return categoriesList;
        }
    }
}
