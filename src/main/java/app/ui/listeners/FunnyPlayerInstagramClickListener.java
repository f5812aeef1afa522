/*
 * Share button that passes the current page's video URL to downloadVideo along with the Instagram
 * package and label; pageIndex must be a valid index into videoList.
 */
package app.ui.listeners;

import android.view.View;

import com.evnora.ticktock.Activity.ActivityTickTockPlayer;

public class FunnyPlayerInstagramClickListener implements View.OnClickListener {

    public final ActivityTickTockPlayer player;

    public FunnyPlayerInstagramClickListener(ActivityTickTockPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.downloadVideo(player.videoList.get(player.pageIndex).videourl, 1,
                "com.instagram.android", "Instagram");
    }
}
