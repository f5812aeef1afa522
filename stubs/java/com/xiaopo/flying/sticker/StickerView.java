// Stand-in for the sticker view library's StickerView (com.xiaopo.flying.sticker): draws its
// stickers over its children, selects the one touched and drags it; a tap reports it to the
// listener. A locked view draws no selection and ignores touches.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerClicked(Sticker sticker);
    }

    public final List<Sticker> stickers = new ArrayList<>();
    public Sticker currentSticker;
    public boolean locked;
    public OnStickerOperationListener onStickerOperationListener;
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float downX, downY, lastX, lastY;
    public boolean moved;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.WHITE);
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.onStickerOperationListener = listener;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    /** Adds the sticker at the view's centre, scaled to fit half of the view, and selects it. */
    public StickerView addSticker(Sticker sticker) {
        float w = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        float h = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        float scale = Math.min(1f, Math.min(w / sticker.getWidth(), h / sticker.getHeight()) / 2);
        sticker.matrix.reset();
        sticker.matrix.postScale(scale, scale);
        sticker.matrix.postTranslate((w - sticker.getWidth() * scale) / 2, (h - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
        return this;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) sticker.draw(canvas);
        // The selected sticker gets only a white frame here, with none of the delete, zoom or flip
        // corner icons that the library's StickerView draws.
        if (!locked && currentSticker != null) canvas.drawRect(currentSticker.getMappedBound(), borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) return super.onTouchEvent(event);
        // Only one finger is followed here: pointer-down and pointer-up events reach no case, so
        // there is no pinch zoom or two-finger rotation as in the library's StickerView.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                moved = false;
                // The topmost sticker under the finger becomes the current one; a touch beside
                // every sticker clears the selection.
                currentSticker = null;
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    if (stickers.get(i).contains(downX, downY)) {
                        currentSticker = stickers.get(i);
                        break;
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentSticker == null) return true;
                currentSticker.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                moved = moved || Math.hypot(lastX - downX, lastY - downY) > 10;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved && currentSticker != null && onStickerOperationListener != null)
                    onStickerOperationListener.onStickerClicked(currentSticker);
                return true;
        }
        return true;
    }
}
