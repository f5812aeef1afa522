/*
 * MediaPlayer info listener for a player page. On any info event, whatever its code, it publishes
 * the player through a shared one-slot array, turns on looping, fades the view out over 200 ms and
 * hides the activity's loading layout.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.evnora.ticktock.Activity.ActivityTickTockPlayer;

public class FunnyPlayerInfoListener implements MediaPlayer.OnInfoListener {

    public final MediaPlayer[] players;
    public final ImageView view;
    public final ActivityTickTockPlayer player;

    public FunnyPlayerInfoListener(ActivityTickTockPlayer player, MediaPlayer[] players, ImageView view) {
        this.player = player;
        this.players = players;
        this.view = view;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {

        // Writing into slot 0 of the passed array lets any holder of the same array reach this
        // player.
        players[0] = mediaPlayer;
        mediaPlayer.setLooping(true);
        view.animate().alpha(0.0f).setDuration(200).start();

        try {
            player.progressLayout.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Returning false reports the event as not handled.
        return false;
    }
}
