// Stand-in for the sketch/filter module's sketch screen (com.customlib.sketcheffect): turns
// ConstantFilters' bitmap into a pencil sketch (dark where the brightness changes) and returns
// RESULT_OK.
package com.customlib.sketcheffect.Sketch.colorfilter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

public class ActivitySketch extends Activity {

    public static Bitmap sketch(Bitmap source) {
        int w = source.getWidth(), h = source.getHeight();
        int[] px = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);
        int[] gray = new int[w * h];
        for (int i = 0; i < px.length; i++)
            gray[i] = (Color.red(px[i]) * 30 + Color.green(px[i]) * 59 + Color.blue(px[i]) * 11) / 100;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                int edge = Math.abs(gray[i] - gray[Math.min(y + 1, h - 1) * w + Math.min(x + 1, w - 1)]);
                int v = Math.max(0, 255 - edge * 4);
                px[i] = Color.rgb(v, v, v);
            }
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConstantFilters filters = ConstantFilters.getInstance();
        if (filters.bitmap != null) {
            filters.bitmap = sketch(filters.bitmap);
            setResult(RESULT_OK);
        }
        finish();
    }
}
