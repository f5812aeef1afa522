/*
 * Shows video templates as rows, each with a title, a Glide thumbnail sized to the video's aspect
 * ratio and an optional badge tinted from a fixed palette. Each bind creates a
 * VideoListItemClickListener that holds this adapter and the holder, so the tapped item is
 * resolved only when the tap happens.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.RowLayoutVideoListBinding;

import com.bumptech.glide.Glide;
import com.evnora.ticktock.ModelClass.ModelVideoList;
import com.evnora.ticktock.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.helper.utils.common.AppUtils;

public class VideoListAdapter extends RecyclerView.Adapter {
    /**
     * Twelve color ints; rows cycle through them by position modulo the list size to tint the
     * badge icon.
     */
    public static final List<Integer> colorPalette = Arrays.asList(
            -16732441,
            -589767,
            -539392,
            -5563878,
            -4361542,
            -1012819,
            -566180,
            -40820,
            -11873182,
            -11724117,
            -7202133,
            -18611);

    public ArrayList<ModelVideoList> videos;
    public Context context;
    /**
     * Callback handed in by the owner; its interface, declared at the end of this class, takes the
     * tapped position and that item's data.
     */
    public VideoClickCallback listener;

    public VideoListAdapter(ArrayList<ModelVideoList> videoList, Context context, VideoClickCallback cb) {
        this.context = context;
        this.videos = videoList;
        this.listener = cb;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        ModelVideoList data = videos.get(position);

        viewHolder.binding.title.setText(data.getTitle());

        // The width comes from the system display metrics, not the parent view, so it is the full
        // screen width in pixels.
        int displayWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int layoutWidth = (displayWidth / 2) - AppUtils
                .dpToPx(8);
        // keep the thumbnail's aspect ratio
        int height = (layoutWidth - AppUtils.dpToPx(5)) * data.getHeight() / data.getWidth();

        viewHolder.binding.thumbnail.setLayoutParams(new RelativeLayout.LayoutParams(layoutWidth, height));

        // The palette index wraps with position, so position 13 with 12 colors gives index 1.
        int index = position % colorPalette.size();

        // Hot and new items both show the tinted icon, and the text label stays hidden in every
        // branch; both views are set each time because holders are recycled.
        if (data.getIsHot()) {
            viewHolder.binding.badgeIcon.setVisibility(View.VISIBLE);
            viewHolder.binding.badgeLabel.setVisibility(View.GONE);
            viewHolder.binding.badgeIcon.setColorFilter(colorPalette.get(index));
        } else if (data.getIsNew()) {
            viewHolder.binding.badgeIcon.setVisibility(View.VISIBLE);
            viewHolder.binding.badgeLabel.setVisibility(View.GONE);
            viewHolder.binding.badgeIcon.setColorFilter(colorPalette.get(index));
        } else {
            viewHolder.binding.badgeIcon.setVisibility(View.GONE);
            viewHolder.binding.badgeLabel.setVisibility(View.GONE);
        }

        Glide.with(context).load(data.getThumbUrl()).into(viewHolder.binding.thumbnail);
        viewHolder.binding.container.setOnClickListener(new VideoListItemClickListener(this, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new VideoViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_layout_video_list, parent, false)
        );
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public RowLayoutVideoListBinding binding;

        public VideoViewHolder(RowLayoutVideoListBinding bind) {
            super(bind.getRoot());
            this.binding = bind;
        }
    }

    /**
     * Implemented by the screen that owns the list; it receives the tapped position and that
     * item's video data.
     */
    public interface VideoClickCallback {
        void onVideoClick(int position, ModelVideoList data);
    }
}
