package app.adapter;

import android.view.View;

/**
 * Passes its position and the adapter's mode to the adapter's choice callback; both public fields
 * must be assigned before a tap, as there is no constructor.
 */
public class GridItemClickListener implements View.OnClickListener {
    public int position;
    public ImageGridAdapter host;

    @Override
    public void onClick(View view) {
        try {
            host.callback.onChoose(position, host.mode);
        } catch (ClassCastException e) {

        }
    }
}
