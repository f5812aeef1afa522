/*
 * Runs once the GglAd interstitial is dismissed and opens ActivityVideoEditorMyVideoPreview for
 * the chosen creation. The creation's file path goes under the videoFilePath extra, and the
 * preview starts only after the ad closes.
 */
package app.ui.listeners;

import android.content.Intent;

import com.evnora.ticktock.Activity.ActivityVideoEditorMyVideo;
import com.evnora.ticktock.Activity.ActivityVideoEditorMyVideoPreview;
import com.evnora.ticktock.AppAdManager.GglAd;
import com.evnora.ticktock.ModelClass.MyCreationVideoData;

public class MyVideoPreviewLauncher implements GglAd.InterstitialDismissListener {
    public final ActivityVideoEditorMyVideo video;
    public final MyCreationVideoData data;

    public MyVideoPreviewLauncher(ActivityVideoEditorMyVideo video, MyCreationVideoData data) {
        this.video = video;
        this.data = data;
    }

    @Override
    public void onDismissed() {
        Intent in = new Intent(video, ActivityVideoEditorMyVideoPreview.class);
        in.putExtra("videoFilePath", data.getFilePath());
        video.startActivity(in);
    }
}
