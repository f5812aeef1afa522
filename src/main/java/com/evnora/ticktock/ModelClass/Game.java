/*
 * Gson model of a game entry. Name and Assets mirror the nested JSON objects, so the display name
 * is getName().getEn() and the thumbnail is getAssets().getThumb().
 */
package com.evnora.ticktock.ModelClass;

/**
 * A game of the Gamezop list: {"url", "isPortrait", "name":{"en"}, "assets":{"thumb"}}.
 */
public class Game {

    public String url;
    /**
     * Boxed Boolean: it is null when the key is absent, so it must be checked before unboxing.
     */
    public Boolean isPortrait;
    public Name name;
    public Assets assets;

    public String getUrl() {
        return url;
    }

    public Boolean getIsPortrait() {
        return isPortrait;
    }

    public Name getName() {
        return name;
    }

    public Assets getAssets() {
        return assets;
    }

    public static class Name {
        public String en;

        public String getEn() {
            return en;
        }
    }

    public static class Assets {
        public String thumb;

        public String getThumb() {
            return thumb;
        }
    }
}
