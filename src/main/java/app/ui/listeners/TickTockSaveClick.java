/*
 * Save button handler: downloads the video at the current page index in mode 0 with no app package
 * or label; pageIndex must be a valid index into videoList.
 */
package app.ui.listeners;

import android.view.View;

import com.evnora.ticktock.Activity.ActivityTickTockPlayer;

public class TickTockSaveClick implements View.OnClickListener
{
    public final ActivityTickTockPlayer player ;

    public TickTockSaveClick(ActivityTickTockPlayer player)
    {
        this.player = player;
    }

    @Override
    public void onClick(View v)
    {
        this.player.downloadVideo(this.player.videoList.get(this.player.pageIndex).videourl, 0, "", "");
    }

}
