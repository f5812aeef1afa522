/*
 * Share button that sends the current page's video URL to downloadVideo with the Instagram package
 * and label; pageIndex must be within videoList.
 */
package app.ui.listeners;

import android.view.View;

import com.evnora.ticktock.Activity.ActivityTickTockPlayer;

public class TickTockInstagramClickListener implements View.OnClickListener {

    public final ActivityTickTockPlayer player;

    public TickTockInstagramClickListener(ActivityTickTockPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.downloadVideo(player.videoList.get(player.pageIndex).videourl, 1,
                "com.instagram.android", "Instagram");
    }
}
