/*
 * Maps seek bar progress to text alpha in reverse, so 0 is fully opaque at 255 and 100 fully
 * transparent at 0, and applies it through FragmentTextEditor.applyColorAlpha.
 */
package app.ui.editor;

import android.widget.SeekBar;

import com.evnora.ticktock.Fragment.FragmentTextEditor;

public class OpacityListener implements SeekBar.OnSeekBarChangeListener {
    public final FragmentTextEditor editor;

    public OpacityListener(FragmentTextEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (progress == 100) {
            FragmentTextEditor.applyColorAlpha(editor, 0);
        } else if (progress == 0) {
            FragmentTextEditor.applyColorAlpha(editor, 255);
        } else {
            // Progress 40 gives 0.4 times 255, which is 102, so alpha is 153.
            FragmentTextEditor.applyColorAlpha(editor, 255 - (int) (progress / 100.0f * 255.0f));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
