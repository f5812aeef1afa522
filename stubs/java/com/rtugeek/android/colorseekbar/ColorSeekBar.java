// Stand-in for ColorSeekBar (com.rtugeek.android.colorseekbar): a bar of colour seeds; touching
// or dragging along it reports the position (0-100) and the colour found there.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSeekBar extends View {

    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    /**
     * The seeds are fixed, whereas the library's bar takes its seeds from layout attributes or
     * setColorSeeds.
     */
    public static final int[] SEEDS = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.WHITE};
    public static final int MAX_POSITION = 100;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public OnColorChangeListener listener;
    public int colorBarPosition;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    /** The colour at a position of the bar, blended between its two nearest seeds. */
    public static int colorAt(int position) {
        float f = position * (SEEDS.length - 1) / (float) MAX_POSITION;
        int i = Math.min((int) f, SEEDS.length - 2);
        float t = f - i;
        int a = SEEDS[i], b = SEEDS[i + 1];
        return Color.rgb((int) (Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                (int) (Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                (int) (Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, SEEDS, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, getHeight() / 3f, getWidth(), getHeight() * 2 / 3f, paint);
        paint.setShader(null);
        paint.setColor(colorAt(colorBarPosition));
        canvas.drawCircle(colorBarPosition * getWidth() / (float) MAX_POSITION, getHeight() / 2f, getHeight() / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = Math.max(0, Math.min(event.getX(), getWidth()));
        colorBarPosition = getWidth() == 0 ? 0 : Math.round(x * MAX_POSITION / getWidth());
        // The alpha position is always 0 because there is no alpha bar, whereas the library's
        // ColorSeekBar can show one and reports its position.
        if (listener != null) listener.onColorChangeListener(colorBarPosition, 0, colorAt(colorBarPosition));
        invalidate();
        return true;
    }
}
