/*
 * Gson root of the per-category listing; it has the same shape as ModelVideoListData but no
 * categoriesList.
 */
package com.evnora.ticktock.ModelClass;

import java.util.ArrayList;

/**
 * The get-cat-templates response: {"data":{"templatesList":[...]}}.
 */
public class ModelVideoListDataByCategory {

    public Data data;

    public Data getData() {
        return data;
    }

    /**
     * A separate Data class, so it cannot be used in place of ModelVideoListData.Data.
     */
    public static class Data {
        public ArrayList<ModelVideoList> templatesList;

        public ArrayList<ModelVideoList> getTemplatesList() {
            return templatesList;
        }
    }
}
