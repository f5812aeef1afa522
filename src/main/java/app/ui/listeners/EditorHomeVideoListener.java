/*
 * Holds the editor home activity for HomeVideoAdapter selections; HomeVideoPlayerLauncher reads
 * its home field to start the player.
 */
package app.ui.listeners;

import app.adapter.HomeVideoAdapter;

import com.evnora.ticktock.Activity.ActivityVideoEditorHome;

public class EditorHomeVideoListener implements HomeVideoAdapter.HomeVideoSelectionListener
{
    public final ActivityVideoEditorHome home;

    public EditorHomeVideoListener(ActivityVideoEditorHome home)
    {
        this.home = home ;
    }

}
