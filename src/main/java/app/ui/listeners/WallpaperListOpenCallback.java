package app.ui.listeners;

import android.content.Intent;

import app.ads.FacebookInterstitialManager;

import com.evnora.ticktock.Activity.ActivityWallpaperList;

/**
 * Opens the wallpaper list once the interstitial is dismissed, using the home screen's context.
 */
public class WallpaperListOpenCallback implements FacebookInterstitialManager.AdDismissCallback {

    public final HomeWallpaperClickListener host;

    public WallpaperListOpenCallback(HomeWallpaperClickListener host) {
        this.host = host;
    }

    @Override
    public void onDismissed() {

        Intent intent = new Intent(host.home.context, ActivityWallpaperList.class);
        host.home.startActivity(intent);
    }
}
