package app.ui.listeners;

import app.adapter.WallpaperAdapter2;

import com.evnora.ticktock.Activity.ActivityVideoEditorHome;

/**
 * Holds the editor home screen for selection callbacks from WallpaperAdapter2.
 */
public class EditorHomeWallpaperListener implements WallpaperAdapter2.WallpaperSelectionListener
{
    public final ActivityVideoEditorHome home ;

    public EditorHomeWallpaperListener(ActivityVideoEditorHome home)
    {
        this.home = home;
    }

}
