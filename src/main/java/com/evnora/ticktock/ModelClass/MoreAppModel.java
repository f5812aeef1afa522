/*
 * Gson target with no setters: name, logo and url come only from the matching JSON keys.
 */
package com.evnora.ticktock.ModelClass;

/**
 * An entry of the dashboard's more-apps list, read with Gson from "moreApp".
 */
public class MoreAppModel {

    public String name, logo, url;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }
}
