/*
 * Handles the tap on one language category row, constructed with that row's position. It reads the
 * owning adapter's listener and activity when the tap happens, not when the row is bound.
 */
package app.adapter;

import android.view.View;

import com.evnora.ticktock.Activity.ActivitySortVideoLanCategory.FeedOpenListener;
import com.evnora.ticktock.AppAdManager.GglAd;
import com.evnora.ticktock.Utils.Constant;

import app.ui.listeners.AdVideoListLauncher;

/**
 * Records the tapped language index in Constant, then shows an interstitial with
 * AdVideoListLauncher as its callback.
 */
public class LanguageCategoryClickListener implements View.OnClickListener {
    /**
     * Captured at construction, so it is the position at bind time, and it is stored as
     * languageIndex unchanged.
     */
    public final int position;
    public final LanguageCategoryAdapter adapter;
    public LanguageCategoryClickListener(LanguageCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener must be a FeedOpenListener, or this cast throws.
        FeedOpenListener listener = (FeedOpenListener) adapter.listener;
        // The shared list is cleared and languageIndex set before the ad, so the launcher sees
        // both whenever it runs.
        Constant.getInstance().videoFeed.clear();
        Constant.getInstance().languageIndex = position;
        // the listener belongs to the activity the adapter was created with
        GglAd.getInstance().showInterstitialAd(adapter.activity, new AdVideoListLauncher(listener), true);
    }
}
