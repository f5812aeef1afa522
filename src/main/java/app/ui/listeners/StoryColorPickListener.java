/*
 * Applies a color picked on the ColorSeekBar to the story editor. With no active mode it tints the
 * selected drawable sticker; otherwise it sets the layer's background color.
 */
package app.ui.listeners;

import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.evnora.ticktock.Activity.ActivityStoryEditor;

import com.xiaopo.flying.sticker.DrawableSticker;

public class StoryColorPickListener implements ColorSeekBar.OnColorChangeListener {
    public final ActivityStoryEditor editor;

    public StoryColorPickListener(ActivityStoryEditor storyEditor) {
        this.editor = storyEditor;
    }

    @Override
    public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
        // An empty activeMode means sticker editing; no selection, or a selection that is not a
        // DrawableSticker, leaves everything unchanged.
        if (editor.activeMode.equals("")) {
            if (editor.stickerView.getCurrentSticker() != null && editor.stickerView.getCurrentSticker() instanceof DrawableSticker) {
                DrawableSticker drawableSticker = (DrawableSticker) editor.stickerView.getCurrentSticker();
                drawableSticker.drawable.setTint(color);
                // Invalidating redraws the sticker view so the new tint shows at once.
                editor.stickerView.invalidate();
            }
        } else
            editor.layer.setBackgroundColor(color);

    }
}
