/*
 * Draws marker bitmaps over a standard seek bar at chosen progress positions. The constructor
 * reads the marker positions (an int array resource) and the marker image from XML attributes.
 * setDots and setDotsDrawable can replace either one later, and each calls invalidate so onDraw
 * repaints. onDraw draws the ordinary bar first and then one bitmap per position, so markers
 * appear only when both a position array and a bitmap are set.
 */
package com.evnora.ticktock.Extra;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.evnora.ticktock.R;

public class DottedSeekbar extends AppCompatSeekBar {

    public int[] dots = null;
    public Bitmap dotDrawable = null;

    public DottedSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.DottedSeekBar,0,0);
        // An absent attribute yields 0 and leaves the field null.
        int dotArrayRes = typedArray.getResourceId(R.styleable.DottedSeekBar_dots_positions, 0);
        if(dotArrayRes!=0) {
             dots = getResources().getIntArray(dotArrayRes);
        }
        int dotDrawableId = typedArray.getResourceId(R.styleable.DottedSeekBar_dots_drawable, 0);
        if(dotDrawableId!=0){
            dotDrawable = BitmapFactory.decodeResource(getResources(), dotDrawableId);
        }
        typedArray.recycle();
    }

    @Override
    public synchronized void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        final int width = getMeasuredWidth();

        int duration = getMax();
        // Pixels per progress unit, by integer division: width 300 and max 30 give 10, so position
        // 9 draws at x = 90. The bitmap's left edge, not its centre, lands there, at the top of
        // the view (y = 0).
        int length = width / duration;

        if(dots!=null && dots.length!=0) {
            if(dotDrawable!=null)
            for (int location : dots) {
                canvas.drawBitmap(dotDrawable, location * length, 0, null);
            }
        }
    }

    public void setDots(int[] dots) {
        this.dots = dots;
        invalidate();
    }

    public void setDotsDrawable(int dotsDrawable) {
        this.dotDrawable = BitmapFactory.decodeResource(getResources(), dotsDrawable);
        invalidate();
    }
}
