package app.ui.listeners;

import app.adapter.CategoryAdapter2;

import com.evnora.ticktock.Activity.ActivityVideoEditorHome;

/**
 * Receives category clicks from CategoryAdapter2 for the editor home screen.
 */
public class EditorHomeTickTockListener implements CategoryAdapter2.CategoryListener
{
    public final ActivityVideoEditorHome home ;

    public EditorHomeTickTockListener(ActivityVideoEditorHome home)
    {
        this.home = home;
    }

}
