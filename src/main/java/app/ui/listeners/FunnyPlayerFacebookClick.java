package app.ui.listeners;

import android.view.View;

import com.evnora.ticktock.Activity.ActivityShortVideoFunnyPlayer;

public class FunnyPlayerFacebookClick implements View.OnClickListener
{
    public final ActivityShortVideoFunnyPlayer player ;

    public FunnyPlayerFacebookClick(ActivityShortVideoFunnyPlayer player)
    {
        this.player = player;
    }

    @Override
    public void onClick(View v)
    {
        // Same mode 1 as the share click, with the Facebook app package and display label;
        // currentPosition must index into videos.
        this.player.downloadVideo(
                this.player.videos.get(this.player.currentPosition).videourl, 1, "com.facebook.katana", "Facebook");
    }
}
