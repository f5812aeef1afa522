package app.ui.listeners;

import android.view.View;

import com.evnora.ticktock.Activity.ActivityShortVideoFunnyPlayer;

/**
 * Downloads the current video, passing the Instagram package and label to downloadVideo.
 */
public class FunnyPlayerInstagramClickListener implements View.OnClickListener {

    public final ActivityShortVideoFunnyPlayer player;

    public FunnyPlayerInstagramClickListener(ActivityShortVideoFunnyPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.downloadVideo(player.videos.get(player.currentPosition).videourl, 1,
                "com.instagram.android", "Instagram");
    }
}
