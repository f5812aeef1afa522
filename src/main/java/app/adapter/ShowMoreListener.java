/*
 * Opens the AdManager promo page from the game list adapter's activity when a promo icon is
 * tapped.
 */
package app.adapter;

import android.view.View;

import app.ads.AdManager;

public class ShowMoreListener implements View.OnClickListener {

    public final GameListAdapter host;

    public ShowMoreListener(GameListAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance().openPromoPage(host.activity);
    }
}
