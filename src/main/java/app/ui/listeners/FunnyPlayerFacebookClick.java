package app.ui.listeners;

import android.view.View;

import com.evnora.ticktock.Activity.ActivityTickTockPlayer;

public class FunnyPlayerFacebookClick implements View.OnClickListener
{
    public final ActivityTickTockPlayer player ;

    public FunnyPlayerFacebookClick(ActivityTickTockPlayer player)
    {
        this.player = player;
    }

    @Override
    public void onClick(View v)
    {
        // Same mode 1 as the share click, with the Facebook app package and display label;
        // pageIndex must index into videoList.
        this.player.downloadVideo(
                this.player.videoList.get(this.player.pageIndex).videourl, 1, "com.facebook.katana", "Facebook");
    }
}
