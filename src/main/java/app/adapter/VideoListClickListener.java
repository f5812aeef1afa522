/*
 * Handles a tap on a theme row. It looks up the video model at the row's current position and
 * shows an interstitial from the home activity, handing it a DownloadThemeLauncher built from that
 * activity and the model.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnora.ticktock.Activity.ActivityVideoEditorHome;
import com.evnora.ticktock.ModelClass.ModelVideoList;

import app.ads.FacebookInterstitialManager;
import app.ui.listeners.DownloadThemeLauncher;

public class VideoListClickListener implements View.OnClickListener {
    public final ThemeListAdapter host;
    public final ThemeListAdapter.ThemeViewHolder holder;

    public VideoListClickListener(ThemeListAdapter host, ThemeListAdapter.ThemeViewHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // A null listener makes the tap do nothing.
        if (host.listener != null) {

            // A row being removed or rebound has no position (-1); its tap is ignored.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            ModelVideoList item = host.videoList.get(holder.getAdapterPosition());

            // Any listener that is not an ActivityVideoEditorHome fails here with a
            // ClassCastException.
            ActivityVideoEditorHome listener = (ActivityVideoEditorHome) host.listener;
            FacebookInterstitialManager.getInstance().showInterstitial(listener.activity, new DownloadThemeLauncher(listener, item));
        }
    }
}
