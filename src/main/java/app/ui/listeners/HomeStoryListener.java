/*
 * Adds no methods, so StoryAdapter.StoryListener has no abstract ones left; the class only carries
 * the home activity for code that receives the listener.
 */
package app.ui.listeners;

import app.adapter.StoryAdapter;

import com.evnora.ticktock.Activity.ActivityVideoEditorHome;

/**
 * Implements StoryAdapter's listener and exposes the home activity, which CropResultConsumer uses
 * for its cache directory and crop result.
 */
public class HomeStoryListener implements StoryAdapter.StoryListener {
    public final ActivityVideoEditorHome home;

    public HomeStoryListener(ActivityVideoEditorHome home) {
        this.home = home;
    }

}
