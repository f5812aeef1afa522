/*
 * Facebook interstitial dismissal callback that opens the wallpaper list, using the home screen's
 * activity as the intent context and starting it through the home object held by the host
 * listener.
 */
package app.ui.listeners;

import android.content.Intent;

import app.ads.FacebookInterstitialManager;

import com.evnora.ticktock.Activity.ActivityWallpaperList;

public class WallpaperListOpenCallback implements FacebookInterstitialManager.AdDismissCallback {

    public final EditorHomeWallpaperListener host;

    public WallpaperListOpenCallback(EditorHomeWallpaperListener host) {
        this.host = host;
    }

    @Override
    public void onDismissed() {

        Intent intent = new Intent(host.home.activity, ActivityWallpaperList.class);
        host.home.startActivity(intent);
    }
}
