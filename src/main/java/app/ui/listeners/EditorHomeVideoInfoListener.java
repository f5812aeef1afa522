/*
 * Holds the editor home activity for VideoInfoAdapter selections; VideoInfoPlayerLauncher uses its
 * home field to open the player.
 */
package app.ui.listeners;

import app.adapter.VideoInfoAdapter;

import com.evnora.ticktock.Activity.ActivityVideoEditorHome;

public class EditorHomeVideoInfoListener implements VideoInfoAdapter.VideoSelectionListener
{
    public final ActivityVideoEditorHome home ;

    public EditorHomeVideoInfoListener(ActivityVideoEditorHome home)
    {
        this.home = home;
    }

}
