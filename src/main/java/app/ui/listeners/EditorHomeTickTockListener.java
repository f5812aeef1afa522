package app.ui.listeners;

import app.adapter.HomeLanguageAdapter;

import com.evnora.ticktock.Activity.ActivityVideoEditorHome;

/**
 * Receives category clicks from HomeLanguageAdapter for the editor home screen.
 */
public class EditorHomeTickTockListener implements HomeLanguageAdapter.CategoryListener
{
    public final ActivityVideoEditorHome home ;

    public EditorHomeTickTockListener(ActivityVideoEditorHome home)
    {
        this.home = home;
    }

}
