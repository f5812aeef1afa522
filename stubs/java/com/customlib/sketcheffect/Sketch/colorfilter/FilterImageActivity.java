// Stand-in for the sketch/filter module's filter screen (com.customlib.sketcheffect): applies the
// chosen colour effect to ConstantFilters' bitmap and returns RESULT_OK to request 77.
package com.customlib.sketcheffect.Sketch.colorfilter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;

public class FilterImageActivity extends Activity {
    public static final int REQUEST_FILTER = 77;

    /** Colour matrices for texture (1), blender (2), colorful (3), mixture (4) and insta (5). */
    public static final float[][] EFFECTS = {
            {0.39f, 0.77f, 0.19f, 0, 0, 0.35f, 0.69f, 0.17f, 0, 0, 0.27f, 0.53f, 0.13f, 0, 0, 0, 0, 0, 1, 0},
            {-0.5f, 0, 0, 0, 191, 0, -0.5f, 0, 0, 191, 0, 0, -0.5f, 0, 191, 0, 0, 0, 1, 0},
            {1.9f, -0.7f, -0.2f, 0, 0, -0.3f, 1.6f, -0.3f, 0, 0, -0.3f, -0.7f, 2f, 0, 0, 0, 0, 0, 1, 0},
            {1.2f, 0, 0, 0, 20, 0, 1f, 0, 0, 0, 0, 0, 0.8f, 0, -10, 0, 0, 0, 1, 0},
            {1.4f, 0, 0, 0, -40, 0, 1.4f, 0, 0, -40, 0, 0, 1.4f, 0, -40, 0, 0, 0, 1, 0}};

    public static void disposeBitmap(Activity activity, Bitmap bitmap, int mode) {
        ConstantFilters.getInstance().bitmap = bitmap;
        activity.startActivityForResult(new Intent(activity, FilterImageActivity.class).putExtra("mode", mode), REQUEST_FILTER);
    }

    public static Bitmap applyEffect(Bitmap source, int mode) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(EFFECTS[(mode - 1 + EFFECTS.length) % EFFECTS.length])));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConstantFilters filters = ConstantFilters.getInstance();
        if (filters.bitmap != null) {
            filters.bitmap = applyEffect(filters.bitmap, getIntent().getIntExtra("mode", 1));
            setResult(RESULT_OK);
        }
        finish();
    }
}
