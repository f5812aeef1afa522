/*
 * Starts the full game list activity from the trending adapter's activity when the view-all tile
 * is tapped; the intent carries no extras.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.evnora.ticktock.Activity.ActivityGameZopList;

public class OpenGameListListener implements View.OnClickListener {


    public final GameTrendingAdapter host;

    public OpenGameListListener(GameTrendingAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(host.activity, ActivityGameZopList.class);
        host.activity.startActivity(intent);
    }
}
