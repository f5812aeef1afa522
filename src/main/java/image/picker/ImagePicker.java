/*
 * Launches an image pick and exposes the result as an RxJava Observable of Uri. One shared picker
 * holds the application context. Each open call creates a new resultSubject, starts HiddenActivity
 * with multiple selection off and the source's ordinal, and then returns that subject.
 */
package image.picker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mlsdev.rximagepicker.HiddenActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class ImagePicker {

    public static ImagePicker instance;
    public Context context;

    public PublishSubject<Uri> resultSubject;

    public static synchronized ImagePicker getInstance(Context context) {
        if (instance == null) instance = new ImagePicker(context.getApplicationContext());
        return instance;
    }

    public ImagePicker(Context context) {
        this.context = context;
    }

    public Observable<Uri> open(final ImageSource source) {
        // Replacing the subject means a subscriber to an earlier call keeps the old subject, which
        // this field no longer references.
        resultSubject = PublishSubject.create();

        int sourceInt = source.ordinal();

        Intent intent = new Intent(context, HiddenActivity.class);

        // Android requires this flag to start an activity from a non-activity context such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("allow_multiple_images", false);
        intent.putExtra("image_source", sourceInt);
        context.startActivity(intent);

        return resultSubject;
    }
}
