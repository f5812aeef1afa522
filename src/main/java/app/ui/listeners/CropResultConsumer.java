/*
 * Receives a picked image Uri from an RxJava stream and starts uCrop on it, writing the result to
 * destination.jpg in the home activity's cache directory.
 */
package app.ui.listeners;

import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import io.reactivex.functions.Consumer;

import java.io.File;

public class CropResultConsumer implements Consumer {
    public final HomeStoryListener callback;

    public CropResultConsumer(HomeStoryListener callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The stream must emit Uri values; any other type fails this cast, which is outside the
        // try block.
        Uri uri = (Uri) o;

        try {
            // The same file name is used every time, so each crop overwrites the previous result.
            Uri destinationUri = Uri.fromFile(new File(callback.home.getCacheDir(), "destination.jpg"));
            // Starting uCrop from the activity sends the crop result back to that activity's
            // onActivityResult.
            UCrop
                    .of(uri, destinationUri)
                    .start(callback.home);
        } catch (Exception e) {
            try {
                e.printStackTrace();

            } catch (Exception error) {
                error.printStackTrace();
            }
        }
    }
}
