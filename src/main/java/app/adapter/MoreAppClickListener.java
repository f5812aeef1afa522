/*
 * Opens the tapped app's URL with an ACTION_VIEW intent, started from the adapter's context.
 */
package app.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class MoreAppClickListener implements View.OnClickListener {
    public final MoreAppAdapter adapter;
    public final int position;

    public MoreAppClickListener(MoreAppAdapter moreAppAdapter, int position) {
        this.adapter = moreAppAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String url = adapter.models.get(position).getUrl();
        // A null or empty URL makes the tap do nothing, so no intent is built from it.
        if (url != null && !url.equalsIgnoreCase("")) {
            try {
                // The URL is read again from the list at the stored position and parsed into a
                // Uri, and the system picks the app that handles it.
                adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.models.get(position).getUrl())));
            } catch (ActivityNotFoundException e) {
                // No installed app opens the URL: a short message instead of the exception.
                Toast.makeText(adapter.context, "No app found to open this link", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
