/*
 * Lists the user's saved videos as thumbnails that Glide loads from each file path. Each thumbnail
 * is sized to half the screen width, with a height that keeps the video's aspect ratio. Each bind
 * attaches a CreationClickListener holding this adapter and the row holder; on a tap, that
 * listener reads the public creations and listener fields.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.RowLayoutVideoListBinding;
import com.bumptech.glide.Glide;
import com.evnora.ticktock.ModelClass.MyCreationVideoData;
import com.evnora.ticktock.R;
import support.outline.BindingInflateUtil;
import com.google.helper.utils.common.AppUtils;

import java.io.File;
import java.util.ArrayList;

public class CreationListAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<MyCreationVideoData> creations;
    public CreationSelectionListener listener;

    public CreationListAdapter(ArrayList<MyCreationVideoData> creations, Context context, CreationSelectionListener listener) {
        this.context = context;
        this.creations = creations;
        this.listener = listener;
    }

    public interface CreationSelectionListener  {
    }

    public class CreationViewHolder extends RecyclerView.ViewHolder {

        public RowLayoutVideoListBinding binding;

        public CreationViewHolder(RowLayoutVideoListBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowLayoutVideoListBinding itemBinding = (RowLayoutVideoListBinding) BindingInflateUtil.inflateBinding(parent, R.layout.row_layout_video_list, parent, false);
        return new CreationViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CreationViewHolder holder1 = (CreationViewHolder) holder;
        MyCreationVideoData video = creations.get(position);


        // For example, on a 1080-pixel-wide screen where dpToPx(8.0) is 16 and dpToPx(5.0) is 10,
        // with a 1080x1920 video: width = 540 - 16 = 524, and videoHeight = (524 - 10) * 1920 /
        // 1080 = 913 after integer truncation. Multiplying before dividing keeps precision that
        // dividing first would lose.
        final int width = (Resources.getSystem().getDisplayMetrics().widthPixels / 2) - AppUtils.dpToPx(8.0);
        int ivHeight, videoHeight;
        ivHeight = video.getHeight();
        final int ivWidth = video.getWidth();
        videoHeight = (width - AppUtils.dpToPx(5.0)) * ivHeight / ivWidth;

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, videoHeight);
        // New layout params are set on every bind, so a recycled row never keeps the previous
        // video's size.
        holder1.binding.thumbnail.setLayoutParams(layoutParams);

        Glide.with(context).load(Uri.fromFile(new File(video.getFilePath()))).into(holder1.binding.thumbnail);


        holder1.binding.itemLayout.setOnClickListener(new CreationClickListener(this, holder1));


    }

    @Override
    public int getItemCount() {
        return creations.size();
    }

}
