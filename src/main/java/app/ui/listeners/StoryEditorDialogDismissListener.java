/*
 * Click handler that closes the story editor's save dialog and does nothing else; the dialog must
 * already exist on the editor.
 */
package app.ui.listeners;

import android.view.View;

import com.evnora.ticktock.Activity.ActivityStoryEditor;

public class StoryEditorDialogDismissListener implements View.OnClickListener {

    public final ActivityStoryEditor editor;

    public StoryEditorDialogDismissListener(ActivityStoryEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.saveDialog.dismiss();
    }
}
