/*
 * Reports a tapped grid item to the adapter's choice callback, passing the position captured at
 * bind time and the adapter's current mode.
 */
package app.adapter;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final ImageGridAdapter host;

    public ItemClickListener(ImageGridAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            host.callback.onChoose(position, host.mode);
        } catch (ClassCastException e) {

        }
    }
}
