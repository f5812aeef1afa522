// Stand-in for android-gpuimage-plus's ImageGLSurfaceView (a GL renderer, not rebuilt here): a plain GLSurfaceView
// with the image handler that the app reads its result from.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import org.wysaid.nativePort.CGEImageHandler;

public class ImageGLSurfaceView extends GLSurfaceView {

    public interface QueryResultBitmapCallback {
        void get(Bitmap bmp);
    }

    protected CGEImageHandler mImageHandler = new CGEImageHandler();

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CGEImageHandler getImageHandler() {
        return mImageHandler;
    }
}
