/*
 * Forwards every progress change, whether from the user or from code, to the hosting
 * ActivityStoryEditor as a "letterspace" text style value; a host of any other type fails the
 * cast.
 */
package app.ui.editor;

import android.widget.SeekBar;

import com.evnora.ticktock.Activity.ActivityStoryEditor;
import com.evnora.ticktock.Fragment.FragmentTextEditor;

public class LetterSpaceListener implements SeekBar.OnSeekBarChangeListener {
    public final FragmentTextEditor editor;

    public LetterSpaceListener(FragmentTextEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ((ActivityStoryEditor) editor.getActivity()).applyTextStyle(progress, "letterspace");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
