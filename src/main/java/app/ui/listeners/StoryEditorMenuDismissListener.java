/*
 * Click handler that closes the story editor's exit dialog and does nothing else; the dialog must
 * already exist on the editor.
 */
package app.ui.listeners;

import android.view.View;

import com.evnora.ticktock.Activity.ActivityStoryEditor;

public class StoryEditorMenuDismissListener implements View.OnClickListener {

    public final ActivityStoryEditor editor;

    public StoryEditorMenuDismissListener(ActivityStoryEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.exitDialog.dismiss();
    }
}
