package app.ui.listeners;

import com.evnora.ticktock.Activity.ActivityStoryEditor;

import d.d.a.m.k.e.b_2;
import d.d.a.q.c_2;

/**
 * Holds the story editor; StoryImageLayoutRunnable reaches imgBg and pvLoadImage through it.
 */
public class StoryEditorImageLoader implements c_2<String, b_2>
{
    public final ActivityStoryEditor editor ;

    public StoryEditorImageLoader(ActivityStoryEditor editor)
    {
        this.editor = editor;
    }
}
