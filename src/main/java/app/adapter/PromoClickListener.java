/*
 * Opens the promo page through the shared AdManager instance on each tap, using the activity held
 * by the given list adapter.
 */
package app.adapter;

import android.view.View;

import app.ads.AdManager;

public class PromoClickListener implements View.OnClickListener {
    public final TickTockVideoListAdapter adapter;

    public PromoClickListener(TickTockVideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance().openPromoPage(adapter.activity);
    }

}
