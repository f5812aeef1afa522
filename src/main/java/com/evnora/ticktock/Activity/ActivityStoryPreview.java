/*
 * Full-size preview of a saved story: the file at the intent's path is decoded into a bitmap on
 * the main thread and set on the image view.
 */
package com.evnora.ticktock.Activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.evnora.ticktock.R;

/**
 * Shows a saved story image, the file named by the "path" extra.
 */
public class ActivityStoryPreview extends AppCompatActivity {

    public String path;
    public ImageView imgPreview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_preview);
        path = getIntent().getStringExtra("path");
        imgPreview = findViewById(R.id.imgPreview);
        // decodeFile returns null for a missing or unreadable file, which leaves the view empty.
        imgPreview.setImageBitmap(BitmapFactory.decodeFile(path));
    }
}
