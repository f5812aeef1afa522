/*
 * Opens one banner's URL when its page is tapped. It looks the banner up again in the adapter's
 * list by the position fixed at bind time, then launches a view intent through the adapter's
 * context.
 */
package app.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class BannerClickListener implements View.OnClickListener {
    public final BannerAdapter adapter;
    public final int position;

    public BannerClickListener(BannerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        String url = adapter.itemList.get(position).getUrl();

        // A null or empty URL makes the tap do nothing; equalsIgnoreCase with an empty string is
        // true only for the empty string, so any other text goes on to the intent.
        if (url != null && !url.equalsIgnoreCase("")) {
            try {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.itemList.get(position).getUrl()));
                adapter.context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app opens the URL: a short message instead of the exception.
                Toast.makeText(adapter.context, "No app found to open this link", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
