/*
 * Turns touches on a TouchImageView into pinching, gestures and one-finger panning of its image
 * matrix. Every event goes first to the view's scale and gesture detectors. Then the view's mode
 * field drives a small state machine: a press stores the point in last and start and sets mode 1,
 * moves while mode is 1 pan the matrix, and a release or second-finger lift sets mode back to 0.
 * Each event ends by pushing the matrix to the view and redrawing, and returning true keeps the
 * gesture coming to this listener.
 */
package app.data.loader;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.evnora.ticktock.Utils.TouchImageView;

public class ImageTouchListener implements View.OnTouchListener {

    public final TouchImageView imageView;

    public ImageTouchListener(TouchImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.imageView.scaleDetector.onTouchEvent(event);
        this.imageView.gestureDetector.onTouchEvent(event);
        PointF pointF = new PointF(event.getX(), event.getY());
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    if (action == MotionEvent.ACTION_POINTER_UP) {
                        this.imageView.mode = 0;
                    }
                } else if (this.imageView.mode == 1) {
                    // Drag only along an axis where the scaled image is larger than the view
                    float dx = pointF.x - this.imageView.last.x;
                    float dy = pointF.y - this.imageView.last.y;
                    TouchImageView touchImageView = this.imageView;
                    float origWidth = touchImageView.origWidth;
                    float saveScale = touchImageView.saveScale;
                    float viewWidth = touchImageView.viewWidth;
                    // With origWidth 500 and viewWidth 720, a saveScale of 1.5 gives 750, so
                    // horizontal drag is kept; at 1.0 it gives 500 and dx becomes 0.
                    if (origWidth * saveScale <= viewWidth) {
                        dx = 0.0f;
                    }
                    TouchImageView verticalView = this.imageView;
                    float viewHeight = verticalView.viewHeight;
                    if (verticalView.origHeight * verticalView.saveScale <= viewHeight) {
                        dy = 0.0f;
                    }
                    this.imageView.matrix.postTranslate(dx, dy);
                    this.imageView.fixTranslation();
                    this.imageView.last.set(pointF.x, pointF.y);
                }
            } else {
                this.imageView.mode = 0;
                // A release less than 3 pixels from the press on both axes counts as a tap: from
                // (100, 100) to (102.7, 101) truncates to 2 and 1, so performClick runs.
                int distanceX = (int) Math.abs(pointF.x - this.imageView.start.x);
                int distanceY = (int) Math.abs(pointF.y - this.imageView.start.y);
                if (distanceX < 3 && distanceY < 3) {
                    this.imageView.performClick();
                }
            }
        } else {
            this.imageView.last.set(pointF);
            TouchImageView pressedView = this.imageView;
            pressedView.start.set(pressedView.last);
            this.imageView.mode = 1;
        }
        this.imageView.setImageMatrix(this.imageView.matrix);
        this.imageView.invalidate();
        return true;
    }
}
