/*
 * Maps seek bar progress to transparency in the story editor, applied to the selected drawable
 * sticker when no mode is active and to the layer view otherwise.
 */
package app.ui.listeners;

import android.widget.SeekBar;

import com.evnora.ticktock.Activity.ActivityStoryEditor;

import com.xiaopo.flying.sticker.DrawableSticker;

public class StoryStickerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityStoryEditor editor;

    public StoryStickerSeekBarListener(ActivityStoryEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so progress changes set from code apply too.
        if (editor.activeMode.equals("")) {
            if (editor.stickerView.getCurrentSticker() != null && editor.stickerView.getCurrentSticker() instanceof DrawableSticker) {
                DrawableSticker drawableSticker = (DrawableSticker) editor.stickerView.getCurrentSticker();
                // Drawable alpha runs from 0 to 255, so progress is used as it is; a progress of
                // 128 makes the sticker about half opaque.
                drawableSticker.drawable.setAlpha(progress);
                editor.stickerView.invalidate();
            }
        } else {
            // View alpha runs from 0 to 1, so the same scale is divided by 255; a progress of 128
            // gives about 0.50.
            editor.layer.setAlpha(progress / 255.0f);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
