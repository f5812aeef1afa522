package app.ui.listeners;

import android.view.View;

import com.evnora.ticktock.Activity.ActivityTickTockPlayer;

public class FunnyPlayerSaveClick implements View.OnClickListener
{
    public final ActivityTickTockPlayer player ;

    public FunnyPlayerSaveClick(ActivityTickTockPlayer player)
    {
        this.player = player;
    }

    @Override
    public void onClick(View v)
    {
        // Passes mode 0 with empty package and label, unlike the share clicks; pageIndex
        // must be a valid index into videoList.
        this.player.downloadVideo(this.player.videoList.get(this.player.pageIndex).videourl, 0, "", "");
    }
}
