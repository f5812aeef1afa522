/*
 * Save button handler for the story editor's save dialog, which closes the dialog and saves the
 * given view as an image.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.evnora.ticktock.Activity.ActivityStoryEditor;

public class StoryEditorDialogClick implements View.OnClickListener
{
    public final ActivityStoryEditor editor ;
    public final View view ;
    public final Activity activity ;
    public final boolean flag ;

    public StoryEditorDialogClick(ActivityStoryEditor editor, View view,
                                  Activity activity, boolean flag)
    {
        this.editor = editor;
        this.view = view;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void onClick(View v)
    {
        // Disabling the drawing cache comes after the save, so the view's cache stays enabled for
        // the whole of saveViewAsImage; the flag is passed through unchanged.
        this.editor.saveDialog.dismiss();
        this.editor.saveViewAsImage(this.view, this.activity, this.flag);
        this.view.setDrawingCacheEnabled(false);
    }

}
