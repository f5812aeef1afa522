/*
 * Handles taps on home wallpaper entries by showing an interstitial and passing a
 * WallpaperListOpenCallback built from the adapter's listener.
 */
package app.adapter;

import android.view.View;

import app.ads.FacebookInterstitialManager;
import app.ui.listeners.EditorHomeWallpaperListener;
import app.ui.listeners.WallpaperListOpenCallback;

public class WallpaperClickListener implements View.OnClickListener {
    public final int position;
    public final HomeWallpaperAdapter adapter;

    public WallpaperClickListener(HomeWallpaperAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener must be an EditorHomeWallpaperListener, or this cast throws
        // ClassCastException. Its home.activity hosts the ad.
        EditorHomeWallpaperListener listener = (EditorHomeWallpaperListener) adapter.listener;
        FacebookInterstitialManager.getInstance().showInterstitial(listener.home.activity, new WallpaperListOpenCallback(listener));
    }
}
