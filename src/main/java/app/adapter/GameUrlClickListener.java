/*
 * Opens the tapped trending game's URL in a Chrome custom tab via the AdManager singleton. It
 * looks up the game in the adapter's list at the position captured when the tile was bound.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import app.ads.AdManager;

public class GameUrlClickListener implements View.OnClickListener {

    public final int position;
    public final GameTrendingAdapter host;

    public GameUrlClickListener(GameTrendingAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AdManager adManager = AdManager.getInstance();
        Activity activity = host.activity;
        String url = host.games.get(position).getUrl();
        // The orientation flag is read but not passed on
        host.games.get(position).getIsPortrait().booleanValue();
        adManager.openUrlInChromeTab(activity, url);
    }
}
