package app.ui.listeners;

import android.view.View;

import com.evnora.ticktock.Activity.ActivityVideoEditorCreateVideo;

import d.h.b.a.j_2;
import d.h.b.a.z.a_2;

public class CreateVideoPlayerListener implements a_2
{
    public final ActivityVideoEditorCreateVideo player ;

    public CreateVideoPlayerListener(ActivityVideoEditorCreateVideo player)
    {
        this.player = player;
    }

    // the progress bar is visible only while the playback state is 2
    @Override
    public void e(boolean playWhenReady, int playbackState)
    {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so the surrounding views
        // do not shift as the state changes.
        this.player.binding.progressBar.setVisibility(
                playbackState == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void o(j_2 error)
    {

    }
}
