/*
 * Once the Facebook interstitial is dismissed, opens the created-video preview with the output
 * file path, the file name and the video list serialized to JSON by Gson under video_object. The
 * activity's output fields must be set before the ad closes.
 */
package app.ui.listeners;

import android.content.Intent;

import app.ads.FacebookInterstitialManager;

import com.google.gson.Gson;
import com.evnora.ticktock.Activity.ActivityVideoEditorCreateVideo;
import com.evnora.ticktock.Activity.ActivityVideoEditorCreatedVideoPreview;

public class OpenPreviewCallback implements FacebookInterstitialManager.AdDismissCallback {
    public final ActivityVideoEditorCreateVideo video;

    public OpenPreviewCallback(ActivityVideoEditorCreateVideo video) {
        this.video = video;
    }

    @Override
    public void onDismissed() {
        Intent intent = new Intent(video, ActivityVideoEditorCreatedVideoPreview.class);
        intent.putExtra("filePath", video.outputFilePath);
        intent.putExtra("fileName", video.outputFileName);
        intent.putExtra("video_object", new Gson().toJson(video.videoList));
        video.startActivity(intent);
    }
}
