/*
 * Tap handler for a page's video that toggles between playing and paused, fading the thumbnail in
 * over a paused video and out when playback resumes.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.evnora.ticktock.Activity.ActivityTickTockPlayer;

public class FunnyPlayerPlayPauseListener implements View.OnClickListener {

    public final ActivityTickTockPlayer player;
    public final VideoView videoView;
    public final ImageView thumbImage;

    public FunnyPlayerPlayPauseListener(ActivityTickTockPlayer player, VideoView videoView, ImageView thumbImage) {
        this.player = player;
        this.videoView = videoView;
        this.thumbImage = thumbImage;
    }

    @Override
    public void onClick(View v) {
        // The choice uses isPlaying at tap time, so a video that is not yet playing is treated as
        // paused and asked to start.
        if (videoView.isPlaying()) {
            thumbImage.animate().alpha(1.0f).start();
            videoView.pause();
        } else {
            thumbImage.animate().alpha(0.0f).start();
            videoView.start();
        }
    }
}
