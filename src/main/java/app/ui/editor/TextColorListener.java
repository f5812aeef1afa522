/*
 * Stores each color picked on the bar as both borderColor and colorChoices[0] on the hosting
 * ActivityStoryEditor and redraws the text with it. Because the shadow listener re-applies
 * borderColor, later shadow changes keep this color.
 */
package app.ui.editor;

import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.evnora.ticktock.Activity.ActivityStoryEditor;
import com.evnora.ticktock.Fragment.FragmentTextEditor;

public class TextColorListener implements ColorSeekBar.OnColorChangeListener {
    public final FragmentTextEditor editor;

    public TextColorListener(FragmentTextEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onColorChangeListener(int position, int alphaBarPosition, int colorBarValue) {
        ((ActivityStoryEditor) editor.getActivity()).borderColor = colorBarValue;
        ((ActivityStoryEditor) editor.getActivity()).colorChoices[0] = colorBarValue;
        ((ActivityStoryEditor) editor.getActivity()).applyTextColor(((ActivityStoryEditor) editor.getActivity()).colorChoices[0], ((ActivityStoryEditor) editor.getActivity()).actionKey);
    }
}
