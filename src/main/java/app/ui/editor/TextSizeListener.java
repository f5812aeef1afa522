/*
 * Forwards every progress change, whether from the user or from code, to the hosting
 * ActivityStoryEditor as a "textsize" text style value; a host of any other type fails the cast.
 */
package app.ui.editor;

import android.widget.SeekBar;

import com.evnora.ticktock.Activity.ActivityStoryEditor;
import com.evnora.ticktock.Fragment.FragmentTextEditor;

public class TextSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final FragmentTextEditor editor;

    public TextSizeListener(FragmentTextEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ((ActivityStoryEditor) editor.getActivity()).applyTextStyle(progress, "textsize");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
