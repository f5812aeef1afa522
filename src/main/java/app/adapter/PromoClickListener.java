package app.adapter;

import android.view.View;

import app.ads.AdManager;

/**
 * Opens the promo page; it is attached to the banner view of every row.
 */
public class PromoClickListener implements View.OnClickListener {
    public final VideoListAdapter2 adapter;

    public PromoClickListener(VideoListAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance().openPromoPage(adapter.activity);
    }

}
