package app.ui.listeners;

import com.evnora.ticktock.Activity.ActivityStoryEditor;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Listener given to StickerView, holding the story editor it acts on.
 */
public class StoryEditorStickerListener implements StickerView.a_2
{
    public final ActivityStoryEditor editor ;

    public StoryEditorStickerListener(ActivityStoryEditor editor)
    {
        this.editor = editor;
    }

}
