/*
 * Same shape as the 1.5x handler: a click stores 2 in the editor's saveScale, gives the 2x row its
 * dark icon and text, and greys out the default and 1.5x rows, all through the dialog's binding.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import app.databinding2.SaveMemesBinding;

import androidx.core.content.ContextCompat;

import com.evnora.ticktock.Activity.ActivityStoryEditor;
import com.evnora.ticktock.R;

/**
 * Selects the 2x save size and shows the default and 1.5x options as inactive.
 */
public class StoryEditorSave2xClick implements View.OnClickListener
{
    public final ActivityStoryEditor editor;
    public final SaveMemesBinding binding;
    public final Activity activity ;

    public StoryEditorSave2xClick(ActivityStoryEditor editor,
                                  SaveMemesBinding binding, Activity activity)
    {
        this.editor = editor;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // saveScale 2 marks the 2x option. The icons and colours below must mirror the default
        // and 1.5x clicks, so exactly one option ever looks selected.
        this.editor.saveScale = 2;
        // The active icon is ic_save_2x, the plain counterpart of the ic_save_2x_gray shown when
        // another option is picked.
        this.binding.imgSave2x.setImageResource(R.drawable.ic_save_2x);
        this.binding.tvSave2xTitle.setTextColor(ContextCompat.getColor(this.activity, R.color.black_light));
        this.binding.tvSave2xSize.setTextColor(this.activity.getColor(R.color.black_light));
        // Both other rows are greyed whichever was active before, so the handler needs no record
        // of the previous choice.
        this.binding.imgSaveDefault.setImageResource(R.drawable.ic_save_default_gray);
        this.binding.tvSaveDefaultTitle.setTextColor(this.activity.getColor(R.color.grey));
        this.binding.tvSaveDefaultSize.setTextColor(this.activity.getColor(R.color.grey));
        this.binding.imgSave1o5x.setImageResource(R.drawable.ic_save_1o5x_gray);
        this.binding.tvSave1o5xTitle.setTextColor(this.activity.getColor(R.color.grey));
        this.binding.tvSave1o5xSize.setTextColor(this.activity.getColor(R.color.grey));
    }

}
