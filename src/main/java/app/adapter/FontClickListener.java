/*
 * Forwards a tap on a font row to the adapter's callback as onFontSelected. The position passed is
 * the one captured when this listener was built.
 */
package app.adapter;

import android.view.View;

public class FontClickListener implements View.OnClickListener {
    public final int position;
    public final FontListAdapter adapter;
    /**
     * Both fields are final, so a rebound row needs a new listener to report a different index.
     */
    public FontClickListener(FontListAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            // Only a ClassCastException from the callback is swallowed; any other exception still
            // propagates.
            adapter.callback.onFontSelected(position);

        } catch (ClassCastException exc) {
            //ignore
        }


    }
}
