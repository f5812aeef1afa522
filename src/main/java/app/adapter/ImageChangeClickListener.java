/*
 * Handles a tap on an image row's select button in the video creation screen. It reaches that
 * screen through its static activeInstance, which must be set or the tap throws
 * NullPointerException. If no selected image is shown, it stores the row and opens an image
 * picker. Otherwise it shakes the shown image and opens a confirmation dialog whose buttons get
 * listeners built with the activity and dialog.
 */
package app.adapter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evnora.ticktock.Activity.ActivityVideoEditorCreateVideo;
import com.evnora.ticktock.R;
import com.soundcloud.android.crop.Crop;

import app.ui.listeners.CreateVideoPickClick;
import app.ui.listeners.DialogDismissClick;
import app.ui.listeners.DismissDialogListener;

public class ImageChangeClickListener implements View.OnClickListener {

    /**
     * The holder is kept instead of a position so that each tap can look up the row's current
     * place.
     */
    public final ImageListAdapter.ImageViewHolder holder;

    public ImageChangeClickListener(ImageListAdapter imageListAdapter, ImageListAdapter.ImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ActivityVideoEditorCreateVideo activity = ActivityVideoEditorCreateVideo.activeInstance;

        // The position is read at click time, so it follows any moves since binding. It is
        // NO_POSITION (-1) if the row was removed, and the tap is then ignored.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        // A visible selected image is treated as work in progress, which the dialog warns would be
        // stopped.
        if (activity.binding.imageSection.selectedImage.getVisibility() != View.VISIBLE) {
            // The row index is stored before the picker starts, because the result arrives later
            // under Crop.REQUEST_PICK.
            activity.selectedImageIndex = position;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            try {
                activity.startActivityForResult(intent, Crop.REQUEST_PICK);
            } catch (ActivityNotFoundException e) {
                // When no app can handle the request, a short toast is shown instead of letting
                // the exception escape.
                Toast.makeText(activity, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.binding.imageSection.selectedImage.startAnimation(activity.shakeAnimation);
            final Dialog dialog = new Dialog(activity);
            // The dialog layout is reused, and only its title text is replaced here.
            dialog.setContentView(R.layout.dialog_exit_screen);

            TextView title = (TextView) dialog.findViewById(R.id.tv_title);
            title.setText("Changing an image will stop current progress.");

            ImageView ivClose = (ImageView) dialog.findViewById(R.id.iv_close);
            ivClose.setOnClickListener(new DialogDismissClick(activity, dialog));

            CardView btnYes = (CardView) dialog.findViewById(R.id.btn_yes);
            // Only the Yes card goes to CreateVideoPickClick. The close icon and the No card get
            // their own listeners.
            btnYes.setOnClickListener(new CreateVideoPickClick(activity, dialog));

            CardView btnNo = (CardView) dialog.findViewById(R.id.btn_no);
            btnNo.setOnClickListener(new DismissDialogListener(activity, dialog));

            dialog.show();
        }

    }

}
