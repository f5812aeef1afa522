/*
 * Dismisses the dialog given at construction when the view this listener is attached to is
 * clicked.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.evnora.ticktock.Activity.ActivityVideoEditorCreateVideo;

public class DismissDialogListener implements View.OnClickListener {
    public final ActivityVideoEditorCreateVideo video;
    public final Dialog dialog;

    public DismissDialogListener(ActivityVideoEditorCreateVideo video, Dialog dialog) {
        this.video = video;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
