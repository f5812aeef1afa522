/*
 * Plays a finished video: the path from the intent is given to the bound VideoView once in
 * onCreate, and playback then follows the activity's lifecycle.
 */
package com.evnora.ticktock.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evnora.ticktock.R;

import app.databinding2.PlayMyVideoBinding;

/**
 * Plays one of the user's creations, whose path comes as "videoFilePath", with a back button.
 */
public class ActivityVideoEditorMyVideoPreview extends AppCompatActivity {
    public PlayMyVideoBinding binding;
    public String videoFilePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_my_video);
        videoFilePath = getIntent().getStringExtra("videoFilePath");

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.videoView.setVideoPath(videoFilePath);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts playback each time the screen comes back to the front, including the first time
        // after onCreate.
        binding.videoView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing keeps the current position, so the next onResume carries on from it instead of
        // starting over.
        binding.videoView.pause();
    }
}
