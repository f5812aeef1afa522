/*
 * Click handler that only dismisses the given dialog; the create-video activity passed in is
 * stored in a field but not read here.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.evnora.ticktock.Activity.ActivityVideoEditorCreateVideo;

public class DialogDismissClick implements View.OnClickListener
{
    public final Dialog dialog ;
    public final ActivityVideoEditorCreateVideo video ;

    public DialogDismissClick(ActivityVideoEditorCreateVideo video, Dialog dialog)
    {
        this.video = video;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        this.dialog.dismiss();
    }

}
