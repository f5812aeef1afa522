/*
 * Prepared listener for TickTock playback that hides the player's progress layout once the media
 * is ready. Any exception from that call, such as a null layout, is printed and ignored.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.evnora.ticktock.Activity.ActivityTickTockPlayer;

public class TickTockPreparedListener implements MediaPlayer.OnPreparedListener
{
    public final ActivityTickTockPlayer player ;

    public TickTockPreparedListener(ActivityTickTockPlayer player)
    {
        this.player = player ;
    }

    @Override
    public void onPrepared(MediaPlayer mp)
    {
        try
        {
            this.player.progressLayout.setVisibility(View.GONE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
