/*
 * Holds the editor home activity for category selections from CategoryListAdapter;
 * CategoryVideoLauncher reaches the home screen through its home field.
 */
package app.ui.listeners;

import app.adapter.CategoryListAdapter;

import com.evnora.ticktock.Activity.ActivityVideoEditorHome;

public class EditorHomeCategoryListener implements CategoryListAdapter.CategorySelectionListener
{
    public final ActivityVideoEditorHome home ;

    public EditorHomeCategoryListener(ActivityVideoEditorHome home)
    {
        this.home = home;
    }

}
