/*
 * Handles the tap on one VideoListAdapter row. It holds the row's holder instead of a fixed index,
 * and reports the holder's current adapter position and the matching entry of the owner's videos
 * list to the owner's VideoClickCallback.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VideoListItemClickListener implements View.OnClickListener {

    public final VideoListAdapter owner;
    /**
     * Keeping the holder rather than an int lets the tap use the row's position after inserts or
     * removals above it, without rebinding.
     */
    public final VideoListAdapter.VideoViewHolder holder;

    public VideoListItemClickListener(VideoListAdapter owner, VideoListAdapter.VideoViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, clicks are ignored. The position is read at click time, so it
        // follows moves since binding.
        VideoListAdapter.VideoClickCallback listener = owner.listener;
        if (listener != null) {
            // A row being removed or rebound has no position (-1); its tap is ignored.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The index and the video are taken from the same position, so the callback receives a
            // matching pair.
            listener.onVideoClick(
                    holder.getAdapterPosition(),
                    owner.videos.get(holder.getAdapterPosition())
            );
        }
    }

}
