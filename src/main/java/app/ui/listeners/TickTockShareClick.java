/*
 * Share button handler: downloads the current page's video in mode 1 with an empty package and
 * label, so no particular app is named; pageIndex must be a valid index into videoList.
 */
package app.ui.listeners;

import android.view.View;

import com.evnora.ticktock.Activity.ActivityTickTockPlayer;

public class TickTockShareClick implements View.OnClickListener
{
    public final ActivityTickTockPlayer player ;

    public TickTockShareClick(ActivityTickTockPlayer player)
    {
        this.player = player;
    }

    @Override
    public void onClick(View v)
    {
        this.player.downloadVideo(
                this.player.videoList.get(this.player.pageIndex).videourl, 1, "", "");
    }
}
