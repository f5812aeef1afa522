// Stand-in for RxImagePicker's HiddenActivity (com.mlsdev.rximagepicker): asks the gallery for an
// image and hands the picked Uri to the app's image.picker.ImagePicker.
package com.mlsdev.rximagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import image.picker.ImagePicker;

public class HiddenActivity extends Activity {
    public static final int REQUEST_PICK = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the gallery is offered, whereas RxImagePicker can also take a photo with the
        // camera.
        if (savedInstanceState == null)
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null)
            ImagePicker.getInstance(this).resultSubject.onNext(data.getData());
        finish();
    }
}
