/*
 * Handles taps on a saved-video row. It resolves the row's current position and fetches that video
 * from the adapter's creations list. It then shows an interstitial through GglAd, passing a
 * MyVideoPreviewLauncher for that video as the callback. If the adapter has no listener, the tap
 * does nothing.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnora.ticktock.Activity.ActivityVideoEditorMyVideo;
import com.evnora.ticktock.AppAdManager.GglAd;
import com.evnora.ticktock.ModelClass.MyCreationVideoData;

import app.ui.listeners.MyVideoPreviewLauncher;

public class CreationClickListener implements View.OnClickListener {
    public final CreationListAdapter adapter;
    public final CreationListAdapter.CreationViewHolder holder;

    public CreationClickListener(CreationListAdapter adapter, CreationListAdapter.CreationViewHolder holder) {

        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {


        CreationListAdapter.CreationSelectionListener listener = adapter.listener;
        if (listener != null) {
            // A row being removed or rebound has no position (-1); its tap is ignored.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            MyCreationVideoData video = adapter.creations.get(holder.getAdapterPosition());
            // The listener must be an ActivityVideoEditorMyVideo, because it is passed both to the
            // ad call and to the launcher; any other type makes this cast throw
            // ClassCastException.
            ActivityVideoEditorMyVideo activity = (ActivityVideoEditorMyVideo) listener;
            GglAd.getInstance().showInterstitialAd(activity, new MyVideoPreviewLauncher(activity, video), true);
        }


    }
}
