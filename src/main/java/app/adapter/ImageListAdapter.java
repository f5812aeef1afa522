/*
 * Binds a list of ImageJsonData items to rows inflated with data binding. Each row shows the
 * user's chosen image when one is set, or else the item's default image path together with an add
 * icon. Glide loads the images into the row thumbnail. Rows get one of three bar tints in turn by
 * position, and each select button gets an ImageChangeClickListener that holds the row's holder.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnora.ticktock.ModelClass.ImageJsonData;
import com.evnora.ticktock.R;

import java.util.ArrayList;

import app.databinding2.RowLayoutImageListBinding;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageViewHolder> {

    public Context context;
    public ArrayList<ImageJsonData> items;

    public ImageListAdapter(Context context, ArrayList<ImageJsonData> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowLayoutImageListBinding binding = DataBindingUtil.inflate(LayoutInflater
                        .from(parent.getContext()), R.layout.row_layout_image_list,
                parent, false);

        return new ImageViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, final int position) {

        // A null selected path means no image has been chosen for this row yet. Both branches set
        // the icon's visibility because recycled holders keep it.
        if (this.items.get(position).getSelectedPath() == null) {
            Glide.with(context).load(this.items.get(position).getImagePath()).into(holder.binding.thumbnail);
            holder.binding.addIcon.setVisibility(View.VISIBLE);
        } else {
            Glide.with(context).load(this.items.get(position).getSelectedPath()).into(holder.binding.thumbnail);
            holder.binding.addIcon.setVisibility(View.GONE);
        }

        // The tint cycles by position mod 3. For example, row 4 gives 4 % 3 = 1 and so gets
        // "#FF9800", while rows 0, 3 and 6 share "#4CAF50".
        if (position % 3 == 0) {
            holder.binding.colorBar.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#4CAF50")));
        } else if (position % 3 == 1) {
            holder.binding.colorBar.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF9800")));
        } else {
            holder.binding.colorBar.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#5F07FA")));
        }


        // The holder is passed instead of the bound position, so the click reads the row's
        // position at tap time.
        holder.binding.selectButton.setOnClickListener(new ImageChangeClickListener(this, holder));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated binding for the row layout, giving direct access to its views.
         */
        public RowLayoutImageListBinding binding;

        public ImageViewHolder(RowLayoutImageListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }
}
