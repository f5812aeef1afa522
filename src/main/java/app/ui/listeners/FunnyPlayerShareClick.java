package app.ui.listeners;

import android.view.View;

import com.evnora.ticktock.Activity.ActivityTickTockPlayer;

public class FunnyPlayerShareClick implements View.OnClickListener
{
    public final ActivityTickTockPlayer player ;

    public FunnyPlayerShareClick(ActivityTickTockPlayer player)
    {
        this.player = player;
    }

    @Override
    public void onClick(View v)
    {
        // Mode 1 with no package or label, whereas the WhatsApp and Facebook clicks pass theirs;
        // pageIndex must index into videoList.
        this.player.downloadVideo(this.player.videoList.get(this.player.pageIndex).videourl, 1, "", "");
    }

}
