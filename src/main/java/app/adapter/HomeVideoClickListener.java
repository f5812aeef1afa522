/*
 * Connects a tapped home video card to the activity that owns the home screen, which it reaches
 * through the adapter's listener.
 */
package app.adapter;

import android.view.View;

import app.ads.FacebookInterstitialManager;
import app.ui.listeners.EditorHomeVideoListener;
import app.ui.listeners.HomeVideoPlayerLauncher;

/**
 * Shows an interstitial through FacebookInterstitialManager and hands HomeVideoPlayerLauncher
 * the position fixed at bind time.
 */
public class HomeVideoClickListener implements View.OnClickListener {
    public final int position;
    public final HomeVideoAdapter adapter;
    public HomeVideoClickListener(HomeVideoAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        HomeVideoAdapter.HomeVideoSelectionListener listener = adapter.listener;
        int videoPosition = position;
        // Requires the adapter's listener to be an EditorHomeVideoListener, otherwise this cast
        // throws ClassCastException. Its home.activity is the activity that hosts the ad.
        EditorHomeVideoListener homeListener = (EditorHomeVideoListener) listener;
        FacebookInterstitialManager.getInstance().showInterstitial(homeListener.home.activity,
                new HomeVideoPlayerLauncher(homeListener, videoPosition));
    }
}
