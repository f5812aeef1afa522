// Stand-in for the sketch/filter module (com.customlib.sketcheffect): the bitmap handed to and
// back from its screens.
package com.customlib.sketcheffect.Sketch.colorfilter;

import android.graphics.Bitmap;

public class ConstantFilters {
    public static ConstantFilters instance;
    public Bitmap bitmap;

    public static synchronized ConstantFilters getInstance() {
        if (instance == null) instance = new ConstantFilters();
        return instance;
    }
}
