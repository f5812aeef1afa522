/*
 * On a thumbnail tap, passes the adapter's full item list and this row's bound position to the
 * activity's WallpaperSelectCallback.
 */
package app.adapter;

import android.view.View;

public class WallpaperItemClickListener implements View.OnClickListener {
    public final WallpaperAdapter adapter;
    public final int position;

    public WallpaperItemClickListener(WallpaperAdapter wallpaperAdapter, int position) {
        this.adapter = wallpaperAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            adapter.callback.onWallpaperSelected(adapter.items, position);

        } catch (ClassCastException e) {
        }
    }
}
