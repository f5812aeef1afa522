package app.ui.listeners;

import app.adapter.StoryCategoryAdapter;

import com.evnora.ticktock.Activity.ActivityVideoEditorHome;

/**
 * Implements StoryAdapter's category listener with no methods of its own, holding the home
 * activity.
 */
public class HomeActionCallback implements StoryCategoryAdapter.StoryCategoryListener {
    public final ActivityVideoEditorHome home;

    public HomeActionCallback(ActivityVideoEditorHome home) {
        this.home = home;
    }

}
