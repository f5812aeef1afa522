/*
 * Player event listener for the create-video screen that ties the progress bar to ExoPlayer's
 * playback state.
 */
package app.ui.listeners;

import android.view.View;

import com.evnora.ticktock.Activity.ActivityVideoEditorCreateVideo;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

public class CreateVideoPlayerListener implements Player.EventListener
{
    public final ActivityVideoEditorCreateVideo player ;

    public CreateVideoPlayerListener(ActivityVideoEditorCreateVideo player)
    {
        this.player = player;
    }

    // the progress bar is visible only while the player is buffering
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState)
    {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so showing and hiding it
        // during buffering does not shift the views around it.
        this.player.binding.progressBar.setVisibility(
                playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error)
    {

    }
}
