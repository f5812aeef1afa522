package app.ui.listeners;

import android.view.View;

import com.evnora.ticktock.Activity.ActivityStoryEditor;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

/**
 * Listener given to StickerView, holding the story editor it acts on.
 */
public class StoryEditorStickerListener implements StickerView.OnStickerOperationListener
{
    public final ActivityStoryEditor editor ;

    public StoryEditorStickerListener(ActivityStoryEditor editor)
    {
        this.editor = editor;
    }

    @Override
    public void onStickerClicked(Sticker sticker)
    {
        // A text sticker opens the text editor on its text; an image sticker opens the alpha and
        // tint bars for itself rather than for the layer.
        if (sticker instanceof TextSticker) {
            editor.showTextEditor(((TextSticker) sticker).text);
        } else {
            editor.activeMode = "";
            editor.llseekbar.setVisibility(View.VISIBLE);
        }
    }

}
