package com.evnora.ticktock.ModelClass;

/**
 * A story editor tool: its name and icon drawable.
 */
public class cropmodel {

    public String name;
    public int ratio;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }
}
