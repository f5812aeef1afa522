// Stand-in for Android-Image-Cropper's CropImageActivity (not served): shows the source image cut to the largest
// centred window of the requested aspect ratio; "Crop" writes that window to a JPEG in the cache and returns it as
// the CROP_IMAGE_EXTRA_RESULT (result code 204 with the error when the image can't be read or written).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class CropImageActivity extends Activity implements View.OnClickListener {
    public Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        Uri source = bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        CropImageOptions options = bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        try (InputStream in = getContentResolver().openInputStream(source)) {
            // The image is decoded at full size and without EXIF rotation, whereas the library
            // samples large images down and turns them upright from their EXIF data.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            if (options.fixAspectRatio) {
                // the largest window of aspectRatioX:aspectRatioY that fits, centred
                if ((long) w * options.aspectRatioY > (long) h * options.aspectRatioX) {
                    w = h * options.aspectRatioX / options.aspectRatioY;
                } else {
                    h = w * options.aspectRatioY / options.aspectRatioX;
                }
            }
            cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
        } catch (Exception e) {
            finishWith(204, new CropImage.ActivityResult(null, e));
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageBitmap(cropped);
        layout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button crop = new Button(this);
        // There is a single Crop button, whereas the library's activity also offers rotate and
        // flip and lets the user move and resize the window.
        crop.setText("Crop");
        crop.setOnClickListener(this);
        layout.addView(crop);
        setContentView(layout);
    }

    @Override
    public void onClick(View v) {
        try {
            File file = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            finishWith(RESULT_OK, new CropImage.ActivityResult(Uri.fromFile(file), null));
        } catch (Exception e) {
            finishWith(204, new CropImage.ActivityResult(null, e));
        }
    }

    private void finishWith(int resultCode, CropImage.ActivityResult result) {
        setResult(resultCode, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", result));
        finish();
    }
}
