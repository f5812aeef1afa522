/*
 * Maps seek bar progress to a text shadow offset on the hosting ActivityStoryEditor. Four bands of
 * ten steps each point the shadow in another diagonal direction, and the offset shrinks to zero at
 * progress 10, 20 and 30.
 */
package app.ui.editor;

import android.widget.SeekBar;

import com.evnora.ticktock.Activity.ActivityStoryEditor;
import com.evnora.ticktock.Fragment.FragmentTextEditor;

public class RotationListener implements SeekBar.OnSeekBarChangeListener {
    public final FragmentTextEditor editor;

    public RotationListener(FragmentTextEditor editor) {
        this.editor = editor;
    }

    /**
     * Every band sets both shadowDx and shadowDy on the host and then re-applies borderColor
     * through applyTextColor so the new shadow is drawn; progress 15 gives (-5, 5) and 25 gives
     * (5, -5).
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each band of ten steps moves the shadow offsets in another direction
        if (progress < 10) {
            // Progress 0 gives (-10, -10) and 9 gives (-1, -1).
            int offset = progress - 10;
            ((ActivityStoryEditor) editor.getActivity()).shadowDx = offset;
            ((ActivityStoryEditor) editor.getActivity()).shadowDy = offset;
        } else if (progress == 10 || progress == 20 || progress == 30) {
            ((ActivityStoryEditor) editor.getActivity()).shadowDx = 0;
            ((ActivityStoryEditor) editor.getActivity()).shadowDy = 0;
        } else if (progress < 20 && progress > 10) {
            ((ActivityStoryEditor) editor.getActivity()).shadowDx = 10 - progress;
            ((ActivityStoryEditor) editor.getActivity()).shadowDy = progress - 10;
        } else if (progress < 30 && progress > 20) {
            ((ActivityStoryEditor) editor.getActivity()).shadowDx = progress - 20;
            ((ActivityStoryEditor) editor.getActivity()).shadowDy = 20 - progress;
        } else {
            // Above 30 both offsets grow together, so 35 gives (5, 5).
            int offset = progress - 30;
            ((ActivityStoryEditor) editor.getActivity()).shadowDx = offset;
            ((ActivityStoryEditor) editor.getActivity()).shadowDy = offset;
        }
        ((ActivityStoryEditor) editor.getActivity()).applyTextColor(((ActivityStoryEditor) editor.getActivity()).borderColor, ((ActivityStoryEditor) editor.getActivity()).actionKey);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
