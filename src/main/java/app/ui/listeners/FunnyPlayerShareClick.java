package app.ui.listeners;

import android.view.View;

import com.evnora.ticktock.Activity.ActivityShortVideoFunnyPlayer;

public class FunnyPlayerShareClick implements View.OnClickListener
{
    public final ActivityShortVideoFunnyPlayer player ;

    public FunnyPlayerShareClick(ActivityShortVideoFunnyPlayer player)
    {
        this.player = player;
    }

    @Override
    public void onClick(View v)
    {
        // Mode 1 with no package or label, whereas the WhatsApp and Facebook clicks pass theirs;
        // currentPosition must index into videos.
        this.player.downloadVideo(this.player.videos.get(this.player.currentPosition).videourl, 1, "", "");
    }

}
