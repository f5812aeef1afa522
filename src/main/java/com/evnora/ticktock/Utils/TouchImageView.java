/*
 * Zoomable ImageView driven by one Matrix. fitImage sets a base scale that fits the drawable,
 * pinches multiply it within MIN_SCALE and MAX_SCALE around the focus point, and fixTranslation
 * clamps the offset after each change. saveScale is the zoom on top of the fit, so the drawn size
 * is origWidth and origHeight times saveScale. Touch events go to an ImageTouchListener that is
 * given this view.
 */
package com.evnora.ticktock.Utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import app.data.loader.ImageTouchListener;

/**
 * Wallpaper preview image: fitted to the view, zoomed with two fingers (1x to 4x) and dragged once
 * it is larger than the view (ImageTouchListener).
 */
public class TouchImageView extends ImageView {
    public static final float MIN_SCALE = 1f, MAX_SCALE = 4f;

    public Matrix matrix = new Matrix();
    // 0 none, 1 drag, 2 zoom
    public int mode = 0;
    public PointF last = new PointF();
    public PointF start = new PointF();
    public float saveScale = 1f;
    // the view's size, and the fitted image's size at scale 1
    public float viewWidth, viewHeight, origWidth, origHeight;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    public float[] values = new float[9];

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                mode = 2;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Clamps the new total zoom, then reduces the step so the matrix lands exactly on
                // it. At saveScale 3.5, a factor of 1.5 would give 5.25, which is clamped to 4, so
                // the applied factor is 4/3.5, about 1.14.
                float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, saveScale * factor));
                factor = scale / saveScale;
                saveScale = scale;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // Scaling around the focus can move the image off the view, so the offset is
                // corrected straight after.
                fixTranslation();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
        setOnTouchListener(new ImageTouchListener(this));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Refits only while the image is not zoomed, so a layout pass does not discard the user's
        // zoom.
        if (saveScale == 1f) {
            fitImage();
        }
    }

    /** Scales the image to fit the view, centred, at scale 1. */
    public void fitImage() {
        Drawable drawable = getDrawable();
        // Without a drawable, or with no intrinsic size (a colour, for example), there is nothing
        // to fit, and the matrix is left as it was.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // Uses the smaller axis ratio: a 2000x1000 image in a 1000x1000 view gets min(0.5, 1) =
        // 0.5, is fitted to 1000x500, and is shifted 250 down.
        float scale = Math.min(viewWidth / drawable.getIntrinsicWidth(), viewHeight / drawable.getIntrinsicHeight());
        origWidth = scale * drawable.getIntrinsicWidth();
        origHeight = scale * drawable.getIntrinsicHeight();
        saveScale = 1f;
        matrix.setScale(scale, scale);
        matrix.postTranslate((viewWidth - origWidth) / 2, (viewHeight - origHeight) / 2);
        setImageMatrix(matrix);
    }

    /** Keeps the image over the view: centred on an axis where it is smaller, edge to edge where larger. */
    public void fixTranslation() {
        matrix.getValues(values);
        float dx = fixTrans(values[Matrix.MTRANS_X], viewWidth, origWidth * saveScale);
        float dy = fixTrans(values[Matrix.MTRANS_Y], viewHeight, origHeight * saveScale);
        matrix.postTranslate(dx, dy);
    }

    public float fixTrans(float trans, float viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            // When the content is smaller than the view, the delta centres it: view 1000, content
            // 500 and trans 100 give 250 - 100 = 150.
            return (viewSize - contentSize) / 2 - trans;
        }
        // When the content is larger but its near edge is inside the view, it is pulled back to 0.
        if (trans > 0) {
            return -trans;
        }
        // Otherwise trans is clamped to no less than viewSize - contentSize, so the far edge stays
        // on the view: view 1000, content 2000 and trans -1200 give max(-1200, -1000) + 1200 =
        // 200.
        return Math.max(trans, viewSize - contentSize) - trans;
    }

    // a zoomed image pans before the pager turns the page
    @Override
    public boolean canScrollHorizontally(int direction) {
        matrix.getValues(values);
        float x = values[Matrix.MTRANS_X];
        if (direction < 0) {
            return x < 0;
        }
        // The image can still pan left while its right edge lies past the view's right side.
        return x + origWidth * saveScale > viewWidth;
    }
}
