package app.ui.listeners;

import android.view.View;

import com.evnora.ticktock.Activity.ActivityShortVideoFunnyPlayer;

public class FunnyPlayerSaveClick implements View.OnClickListener
{
    public final ActivityShortVideoFunnyPlayer player ;

    public FunnyPlayerSaveClick(ActivityShortVideoFunnyPlayer player)
    {
        this.player = player;
    }

    @Override
    public void onClick(View v)
    {
        // Passes mode 0 with empty package and label, unlike the share clicks; currentPosition
        // must be a valid index into videos.
        this.player.downloadVideo(this.player.videos.get(this.player.currentPosition).videourl, 0, "", "");
    }
}
