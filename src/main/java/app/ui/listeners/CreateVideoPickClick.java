/*
 * Click handler on the create-video dialog that resets the preview state, closes the dialog and
 * asks the system for an image to pick.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.evnora.ticktock.Activity.ActivityVideoEditorCreateVideo;
import com.evnora.ticktock.R;
import com.soundcloud.android.crop.Crop;

public class CreateVideoPickClick implements View.OnClickListener
{
    public final ActivityVideoEditorCreateVideo video;
    public final Dialog dialog;

    public CreateVideoPickClick(ActivityVideoEditorCreateVideo video, Dialog dialog)
    {
        this.video = video;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        this.video.playbackPosition = 0;

        // The selector returns to its first entry and the play button layout is hidden before the
        // picker opens.
        this.video.binding.controls.selector.setSelection(0, true);
        this.video.binding.controls.playBtnLayout.setVisibility(View.GONE);
        // The dialog is dismissed before the picker starts, so it is already gone when the user
        // comes back.
        this.dialog.dismiss();
        try {
            // The result handler must check the same request code to recognise the picked image.
            this.video.startActivityForResult(
                    new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                    Crop.REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            // If no installed app handles ACTION_GET_CONTENT for images, startActivityForResult
            // throws ActivityNotFoundException, and a short toast reports it instead of the app
            // crashing.
            Toast.makeText(this.video, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
        }
    }
}
