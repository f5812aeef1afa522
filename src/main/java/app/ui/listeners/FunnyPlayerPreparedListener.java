/*
 * Prepared listener that hides the player activity's loading layout once a video is ready; an
 * exception from that call is printed and swallowed.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.evnora.ticktock.Activity.ActivityTickTockPlayer;

public class FunnyPlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    public final ActivityTickTockPlayer player;

    public FunnyPlayerPreparedListener(ActivityTickTockPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        try {
            player.progressLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
