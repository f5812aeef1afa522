/*
 * Handler for the default option of the save-size dialog. It sets saveScale to 0 on the editor and
 * restyles the three option rows through the dialog binding, with the activity supplying colours.
 * Every option row is rewritten on each click, so repeated taps end in the same state.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import app.databinding2.SaveMemesBinding;

import androidx.core.content.ContextCompat;

import com.evnora.ticktock.Activity.ActivityStoryEditor;
import com.evnora.ticktock.R;

/**
 * Selects the default save size and shows the 1.5x and 2x options as inactive.
 */
public class StoryEditorSaveDefaultClick implements View.OnClickListener
{
    public final ActivityStoryEditor editor ;
    public final SaveMemesBinding binding ;
    public final Activity activity ;

    public StoryEditorSaveDefaultClick(ActivityStoryEditor editor,
                                       SaveMemesBinding binding, Activity activity)
    {
        this.editor = editor;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // saveScale 0 marks the default option, and the 1.5x and 2x clicks set 1 and 2.
        // Each of the three clicks restyles all options, so only one looks selected; keep the
        // three in step when adding options.
        this.editor.saveScale = 0;
        // black_light marks the active row's title and size, and grey marks the inactive rows; the
        // icons switch between a plain drawable and a _gray one in the same way.
        this.binding.imgSaveDefault.setImageResource(R.drawable.ic_save_default);
        this.binding.tvSaveDefaultTitle.setTextColor(ContextCompat.getColor(this.activity, R.color.black_light));
        this.binding.tvSaveDefaultSize.setTextColor(this.activity.getColor(R.color.black_light));
        // The order of these restyling calls does not matter, since each one sets a different
        // view.
        this.binding.imgSave1o5x.setImageResource(R.drawable.ic_save_1o5x_gray);
        this.binding.tvSave1o5xTitle.setTextColor(this.activity.getColor(R.color.grey));
        this.binding.tvSave1o5xSize.setTextColor(this.activity.getColor(R.color.grey));
        this.binding.imgSave2x.setImageResource(R.drawable.ic_save_2x_gray);
        this.binding.tvSave2xTitle.setTextColor(this.activity.getColor(R.color.grey));
        this.binding.tvSave2xSize.setTextColor(this.activity.getColor(R.color.grey));
    }
}
