/*
 * Media info listener for a TickTock video: on each info event it stores the player in slot 0 of
 * the shared array, turns on looping, fades the cover image out over 200 ms and hides the progress
 * layout.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.evnora.ticktock.Activity.ActivityTickTockPlayer;

public class TickTockInfoListener implements MediaPlayer.OnInfoListener
{
    public final ActivityTickTockPlayer player ;
    public final MediaPlayer[] players ;
    public final ImageView view ;

    public TickTockInfoListener(ActivityTickTockPlayer player, MediaPlayer[] players, ImageView view)
    {
        this.player = player;
        this.players = players;
        this.view = view;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra)
    {
        players[0] = mp;
        mp.setLooping(true);
        this.view.animate()
                .alpha(0f)
                .setDuration(200)
                .start();

        try
        {
            this.player.progressLayout.setVisibility(View.GONE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Returning false marks the info event as not handled.
        return false;
    }

}
