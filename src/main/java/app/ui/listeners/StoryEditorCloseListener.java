/*
 * Closes the story editor from its exit dialog by dismissing the dialog first and then finishing
 * the activity, so no dialog window is left attached to a finished activity.
 */
package app.ui.listeners;

import android.view.View;

import com.evnora.ticktock.Activity.ActivityStoryEditor;

public class StoryEditorCloseListener implements View.OnClickListener {
    public final ActivityStoryEditor editor;

    public StoryEditorCloseListener(ActivityStoryEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.exitDialog.dismiss();
        editor.finish();
    }
}
