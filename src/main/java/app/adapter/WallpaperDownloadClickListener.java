/*
 * When a banner row is tapped, opens AdManager's promo page from the adapter's activity.
 */
package app.adapter;

import android.view.View;

import app.ads.AdManager;

public class WallpaperDownloadClickListener implements View.OnClickListener {
    public final WallpaperAdapter adapter;

    public WallpaperDownloadClickListener(WallpaperAdapter wallpaperAdapter) {
        this.adapter = wallpaperAdapter;
    }

    @Override public void onClick(View view) {
        AdManager.getInstance().openPromoPage(adapter.activity);
    }
}
