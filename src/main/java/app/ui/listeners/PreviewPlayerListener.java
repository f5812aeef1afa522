/*
 * Shows the preview activity's progress bar only while the ExoPlayer is buffering.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.evnora.ticktock.Activity.ActivityVideoEditorCreatedVideoPreview;

public class PreviewPlayerListener implements Player.EventListener {
    public final ActivityVideoEditorCreatedVideoPreview preview;

    public PreviewPlayerListener(ActivityVideoEditorCreatedVideoPreview preview) {
        this.preview = preview;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_BUFFERING) {
            preview.binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            // Every other state, including ready, idle and ended, hides the bar; INVISIBLE keeps
            // its space in the layout, so nearby views do not shift.
            preview.binding.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }
}
