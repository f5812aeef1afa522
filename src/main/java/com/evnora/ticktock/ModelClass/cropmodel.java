/*
 * Mutable bean filled through its setters; icon is a drawable resource id, like the entries of
 * BaseApp.tabIcons.
 */
package com.evnora.ticktock.ModelClass;

/**
 * A story editor tool: its name and icon drawable.
 */
public class cropmodel {

    public String name;
    public int icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
