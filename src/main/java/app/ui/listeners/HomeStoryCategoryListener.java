/*
 * Holds the home activity in a final field set once by the constructor; since it adds no methods,
 * the implemented interface has no abstract ones left.
 */
package app.ui.listeners;

import app.adapter.StoryCategoryAdapter;

import com.evnora.ticktock.Activity.ActivityVideoEditorHome;

/**
 * Implements StoryAdapter's category listener with no methods of its own, holding the home
 * activity.
 */
public class HomeStoryCategoryListener implements StoryCategoryAdapter.StoryCategoryListener {
    public final ActivityVideoEditorHome home;

    public HomeStoryCategoryListener(ActivityVideoEditorHome home) {
        this.home = home;
    }

}
