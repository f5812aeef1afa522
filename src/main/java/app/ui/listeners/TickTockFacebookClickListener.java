/*
 * Share button that passes the current page's video URL to downloadVideo with the Facebook package
 * and label; pageIndex must index videoList.
 */
package app.ui.listeners;

import android.view.View;

import com.evnora.ticktock.Activity.ActivityTickTockPlayer;

public class TickTockFacebookClickListener implements View.OnClickListener {

    public final ActivityTickTockPlayer player;

    public TickTockFacebookClickListener(ActivityTickTockPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.downloadVideo(player.videoList.get(player.pageIndex).videourl, 1,
                "com.facebook.katana", "Facebook");
    }
}
