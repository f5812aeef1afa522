/*
 * Shows an array of drawables as a grid whose row layout depends on a mode number: mode 1 uses the
 * crop row, and modes 2 and 3 share the blender row. Each tapped image reports its index and the
 * mode to the activity through ItemChoiceListener. The holder reads the outer adapter's mode, so
 * the layout chosen in onCreateViewHolder and the views looked up in the holder use the same mode.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.evnora.ticktock.R;

public class ImageGridAdapter extends RecyclerView.Adapter {
    public ItemChoiceListener callback;
    public Activity activity;
    /**
     * Fixed to the array length at construction; assigning a new array to drawables later does not
     * change the count.
     */
    public int count=0;
    public LayoutInflater inflater;
    public Drawable[] drawables;

    public int mode = 0;

    public ImageGridAdapter(Activity context, Drawable[] drawables, int mode) {
        this.inflater = LayoutInflater.from(context);
        this.count = drawables.length;
        this.activity = context;
        this.drawables = drawables;
        this.mode = mode;

        try {
            // An activity that does not implement ItemChoiceListener makes construction fail with
            // a new ClassCastException carrying its own message, so callback is set only when the
            // cast succeeds.
            this.callback = (ItemChoiceListener) context;
        } catch (ClassCastException ignored) {

            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }


    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageGridViewHolder imageGridViewHolder = (ImageGridViewHolder) holder;
        if (mode == 1) {
            // Crop mode binds its crop image as the blender image is bound below.
            Glide.with(activity);
            imageGridViewHolder.cropImage.setImageDrawable(drawables[position]);
            imageGridViewHolder.cropImage.setOnClickListener(new ItemClickListener(this, position));
            return;
        }
        imageGridViewHolder.blendImage.setImageDrawable(drawables[position]);
        // Modes 2 and 3 bind the same way; only mode 1 uses the crop image.
        imageGridViewHolder.blendImage.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (mode == 1) {
            view = inflater.inflate(R.layout.croplistitem, parent, false);
        } else if (mode == 2 || mode == 3) {
            view = inflater.inflate(R.layout.listitem_blender, parent, false);
        }
        return new ImageGridViewHolder(view, null);
    }

    public class ImageGridViewHolder extends RecyclerView.ViewHolder {

        public ImageView cropImage, blendImage;
        public TextView nameText;


        public ImageGridViewHolder(View itemView, GridItemClickListener gridItemClickListener) {
            super(itemView);

            if (mode == 1) {
                cropImage = (ImageView) itemView.findViewById(R.id.cropitem);
                nameText = (TextView) itemView.findViewById(R.id.tvName);
            } else if (mode == 2 || mode == 3) {
                blendImage = (ImageView) itemView.findViewById(R.id.imgblend);
            }
        }
    }

    public interface ItemChoiceListener {
        /**
         * index is the tapped position and sys is the adapter's mode, as passed by
         * ItemClickListener.
         */
        public void onChoose(int index, int sys);
    }

}
