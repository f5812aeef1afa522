package app.ui.listeners;

import android.view.View;

import com.evnora.ticktock.Activity.ActivityTickTockPlayer;

public class FunnyPlayerWhatsappClick implements View.OnClickListener
{
    public final ActivityTickTockPlayer player ;

    public FunnyPlayerWhatsappClick(ActivityTickTockPlayer player)
    {
        this.player = player;
    }

    @Override
    public void onClick(View v)
    {
        // Same mode 1 as the share click, but with the WhatsApp package name and display label;
        // pageIndex must be valid.
        this.player.downloadVideo(
                this.player.videoList.get(this.player.pageIndex).videourl, 1, "com.whatsapp", "Whatsapp");
    }
}
