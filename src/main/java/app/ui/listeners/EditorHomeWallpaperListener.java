package app.ui.listeners;

import app.adapter.HomeWallpaperAdapter;

import com.evnora.ticktock.Activity.ActivityVideoEditorHome;

/**
 * Holds the editor home screen for selection callbacks from HomeWallpaperAdapter.
 */
public class EditorHomeWallpaperListener implements HomeWallpaperAdapter.WallpaperSelectionListener
{
    public final ActivityVideoEditorHome home ;

    public EditorHomeWallpaperListener(ActivityVideoEditorHome home)
    {
        this.home = home;
    }

}
