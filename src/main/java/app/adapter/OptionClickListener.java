/*
 * When a row is tapped, passes the drawable at that row's position in the adapter's drawables
 * array to the adapter's listener.
 */
package app.adapter;

import android.view.View;

public class OptionClickListener implements View.OnClickListener {
    public final DrawableAdapter adapter;
    public final int position;

    public OptionClickListener(DrawableAdapter drawableAdapter, int position) {
        this.adapter = drawableAdapter;
        this.position = position;
    }

    @Override public void onClick(View view) {
        try {
            adapter.listener.onDrawableSelected(adapter.drawables[position]);

        } catch (ClassCastException e) {
        }
    }
}
