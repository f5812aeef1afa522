/*
 * Lists theme videos as cards. onCreateViewHolder inflates row_themelistitem through
 * BindingInflateUtil. Each bind loads the item's thumbnail URL with Glide, colors the card from a
 * ten-color cycle by position, and attaches a VideoListClickListener built from this adapter and
 * the holder. The list, context and listener stay in public fields.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.RowThemeListItemBinding;
import com.bumptech.glide.Glide;
import com.evnora.ticktock.ModelClass.ModelVideoList;
import com.evnora.ticktock.R;
import support.outline.BindingInflateUtil;

import java.util.ArrayList;

public class ThemeListAdapter extends RecyclerView.Adapter {


    /**
     * Kept by reference from the caller. It must not be null, because getItemCount calls size() on
     * it directly.
     */
    public ArrayList<ModelVideoList> videoList;
    /**
     * Passed to Glide, which ties each image load to this context's lifecycle.
     */
    public Context context;
    public ThemeSelectionListener listener;


    public ThemeListAdapter(ArrayList<ModelVideoList> videoList,  Context context, ThemeSelectionListener listener) {
        this.context = context;
        this.videoList = videoList;
        this.listener = listener;
    }

    public interface ThemeSelectionListener {

    }

    /**
     * Wraps the generated binding, so cardView, thumbnail and itemLayout are reached as fields
     * without lookups.
     */
    public class ThemeViewHolder extends RecyclerView.ViewHolder {
        public RowThemeListItemBinding binding;

        public ThemeViewHolder(RowThemeListItemBinding dataBinding) {
            super(dataBinding.getRoot());
            binding = dataBinding;
        }
    }


    @Override
    public int getItemCount() {
        return videoList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThemeViewHolder holder1 = (ThemeViewHolder) holder;
        ModelVideoList video = videoList.get(position);
        Glide.with(context).load(video.getThumbUrl()).into(holder1.binding.thumbnail);


        // Position 27 gives 27 % 10 = 7, the eighth color. Every non-negative position matches one
        // branch, so a recycled card is always recolored.
        if (position % 10 == 0) {
            holder1.binding.cardView.setCardBackgroundColor(Color.parseColor("#FFCCCC"));
        } else if (position % 10 == 1) {
            holder1.binding.cardView.setCardBackgroundColor(Color.parseColor("#FFE5CC"));
        } else if (position % 10 == 2) {
            holder1.binding.cardView.setCardBackgroundColor(Color.parseColor("#FFFFCC"));
        } else if (position % 10 == 3) {
            holder1.binding.cardView.setCardBackgroundColor(Color.parseColor("#E5FFCC"));
        } else if (position % 10 == 4) {
            holder1.binding.cardView.setCardBackgroundColor(Color.parseColor("#CCFFCC"));
        } else if (position % 10 == 5) {
            holder1.binding.cardView.setCardBackgroundColor(Color.parseColor("#CCFFFF"));
        } else if (position % 10 == 6) {
            holder1.binding.cardView.setCardBackgroundColor(Color.parseColor("#CCCCFF"));
        } else if (position % 10 == 7) {
            holder1.binding.cardView.setCardBackgroundColor(Color.parseColor("#E5CCFF"));
        } else if (position % 10 == 8) {
            holder1.binding.cardView.setCardBackgroundColor(Color.parseColor("#FFCCE5"));
        } else if (position % 10 == 9) {
            holder1.binding.cardView.setCardBackgroundColor(Color.parseColor("#CCFFE5"));
        }

        // A new listener is attached on every bind, replacing the one a recycled row carried from
        // its previous item.
        holder1.binding.itemLayout.setOnClickListener(new VideoListClickListener(this, holder1));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowThemeListItemBinding itemBinding = (RowThemeListItemBinding) BindingInflateUtil.inflateBinding(parent, R.layout.row_themelistitem, parent, false);
        return new ThemeViewHolder(itemBinding);
    }

}
