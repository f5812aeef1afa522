package app.ui.listeners;

import android.view.View;

import com.evnora.ticktock.Activity.ActivityShortVideoFunnyPlayer;

public class FunnyPlayerWhatsappClick implements View.OnClickListener
{
    public final ActivityShortVideoFunnyPlayer player ;

    public FunnyPlayerWhatsappClick(ActivityShortVideoFunnyPlayer player)
    {
        this.player = player;
    }

    @Override
    public void onClick(View v)
    {
        // Same mode 1 as the share click, but with the WhatsApp package name and display label;
        // currentPosition must be valid.
        this.player.downloadVideo(
                this.player.videos.get(this.player.currentPosition).videourl, 1, "com.whatsapp", "Whatsapp");
    }
}
