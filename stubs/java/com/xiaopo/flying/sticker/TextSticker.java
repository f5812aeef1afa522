// Stand-in for the sticker view library's TextSticker (com.xiaopo.flying.sticker), with the
// story editor's additions: an outline paint, letter spacing and a coloured background.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextSticker extends Sticker {
    public final Context context;
    public String text = "";
    public TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /** Draws the text's outline when borderEnabled. */
    public TextPaint borderPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public boolean borderEnabled;
    public float letterSpacing;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    public Drawable background;
    public StaticLayout layout;
    public int width = 1, height = 1;

    public TextSticker(Context context) {
        this.context = context;
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /** The text size in sp. */
    public void setMaxTextSize(float size) {
        float px = size * context.getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(px);
        borderPaint.setTextSize(px);
    }

    /** Lays the text out again after a change of text, paint or alignment, and resizes the sticker. */
    public void resizeText() {
        // Here the sticker's size follows the text at its set size, whereas the library's
        // resizeText keeps the sticker's bounds and shrinks the text size until the text fits.
        String[] lines = text.split("\n", -1);
        float widest = 1;
        for (String line : lines) widest = Math.max(widest, Layout.getDesiredWidth(line, textPaint));
        int pad = (int) (textPaint.getTextSize() / 4 + borderPaint.getStrokeWidth());
        layout = new StaticLayout(text, textPaint, (int) Math.ceil(widest), alignment, 1f, 0f, false);
        width = layout.getWidth() + 2 * pad;
        height = layout.getHeight() + 2 * pad;
        if (background != null) background.setBounds(0, 0, width, height);
    }

    public void setDrawable(Drawable background, int color) {
        this.background = background;
        background.setBounds(0, 0, width, height);
    }

    @Override
    public void draw(Canvas canvas) {
        if (layout == null) resizeText();
        canvas.save();
        canvas.concat(matrix);
        if (background != null) background.draw(canvas);
        canvas.translate((width - layout.getWidth()) / 2f, (height - layout.getHeight()) / 2f);
        if (borderEnabled) {
            borderPaint.setTextSize(textPaint.getTextSize());
            new StaticLayout(text, borderPaint, layout.getWidth(), alignment, 1f, 0f, false).draw(canvas);
        }
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
