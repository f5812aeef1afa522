// Stand-in for android-gpuimage-plus's CGEImageHandler (its native GL filters are not rebuilt): it renders nothing,
// so there is no result bitmap.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGEImageHandler {

    public Bitmap getResultBitmap() {
        return null;
    }
}
