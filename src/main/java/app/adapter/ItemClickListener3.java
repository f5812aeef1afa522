package app.adapter;

import android.view.View;

public class ItemClickListener3 implements View.OnClickListener {

    public final VideoListAdapter owner;
    public final VideoListAdapter.VideoViewHolder holder;

    public ItemClickListener3(VideoListAdapter owner, VideoListAdapter.VideoViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, clicks are ignored. The position is read at click time, so it
        // follows moves since binding.
        VideoListAdapter.VideoClickCallback listener_ = owner.listener;
        if (listener_ != null) {
            listener_.onVideoClick(
                    holder.getAdapterPosition(),
                    owner.videos.get(holder.getAdapterPosition())
            );
        }
    }

}
