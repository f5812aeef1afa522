/*
 * Runnable that, when run, fetches the result bitmap from the GL view's image handler and passes
 * it to the stored callback.
 */
package app.filter;

import android.graphics.Bitmap;

import org.wysaid.view.ImageGLSurfaceView;

public class FilterResultDelivery implements Runnable {

    public final ImageGLSurfaceView glView;
    public final ImageGLSurfaceView.QueryResultBitmapCallback callback;

    public FilterResultDelivery(ImageGLSurfaceView glView, ImageGLSurfaceView.QueryResultBitmapCallback callback) {
        this.glView = glView;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Fetched at run time, not construction, so it reflects the handler's current result.
        Bitmap result = glView.getImageHandler().getResultBitmap();
        this.callback.get(result);
    }

}
