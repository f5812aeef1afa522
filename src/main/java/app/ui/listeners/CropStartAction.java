/*
 * RxJava consumer that takes a picked image Uri and launches uCrop on it, writing the result to
 * destination.jpg in the cache directory of the callback's activity; failures to start are printed
 * and ignored.
 */
package app.ui.listeners;

import android.net.Uri;

import com.evnora.ticktock.Activity.ActivityStoryList;
import com.yalantis.ucrop.UCrop;

import io.reactivex.functions.Consumer;

import java.io.File;

public class CropStartAction implements Consumer {

    public final ActivityStoryList.ImagePickCallback callback;

    public CropStartAction(ActivityStoryList.ImagePickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object input) throws Exception {

        // The input must be a Uri; the cast sits outside the try, so any other type throws out of
        // accept.
        Uri currentUri = (Uri) input;
        try {
            // The same cache file is used for every crop, so each crop overwrites the one before.
            UCrop.of(currentUri, Uri.fromFile(
                    new File(callback.activity.getCacheDir(), "destination.jpg")))
                    .start(callback.activity);
        } catch (Exception ex) {
            try {
                ex.printStackTrace();
            } catch (Exception exp) {
                exp.printStackTrace();
            }

        }
    }
}
