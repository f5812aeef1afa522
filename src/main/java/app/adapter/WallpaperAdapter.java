/*
 * Lists wallpaper thumbnails in a single row layout whose card and banner images are shown or
 * hidden by position, so positions 0, 9, 18 and so on show a banner in place of the wallpaper
 * card. The hosting activity must implement WallpaperSelectCallback. A thumbnail tap passes it the
 * whole list and the row's position, while a banner tap opens AdManager's promo page.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnora.ticktock.ModelClass.wallpaperitem;
import com.evnora.ticktock.R;

import java.util.ArrayList;

public class WallpaperAdapter extends RecyclerView.Adapter {
    public interface WallpaperSelectCallback {
        public void onWallpaperSelected(ArrayList<wallpaperitem> items, int position);
    }

    public Activity activity;
    public LayoutInflater inflater;
    public ArrayList<wallpaperitem> items;

    public WallpaperSelectCallback callback;

    public WallpaperAdapter(Activity context, ArrayList<wallpaperitem> items) {
        inflater = LayoutInflater.from(context);
        this.activity = context;
        this.items = items;

        try {
            // Construction fails with a ClassCastException if the activity does not implement
            // WallpaperSelectCallback.
            this.callback = (WallpaperSelectCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    // every ninth row shows the native banner instead of a wallpaper card
    @Override
    public int getItemViewType(int position) {
        // Type 2 marks banner rows and type 1 marks wallpaper rows; position 18 gives 18 % 9 = 0,
        // so it is a banner row.
        if (position % 9 == 0) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // Banner rows take positions in the same list, so the item at a banner position is still
        // loaded, but its card is hidden.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WallpaperViewHolder vh = (WallpaperViewHolder) holder;

        try {
           // Load failures are printed and the bind goes on, so the visibility and click setup
           // below still run.
           Glide.with(activity).load(items.get(position).thumb).into(vh.thumb);
           vh.download.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The same test as in getItemViewType. Every row, banner or not, inflates listitemwall, so
        // these visibility calls decide which part shows.
        if (position % 9 == 0) {
            vh.banner.setVisibility(View.VISIBLE);
            vh.card.setVisibility(View.GONE);
        } else {
            vh.banner.setVisibility(View.GONE);
            vh.card.setVisibility(View.VISIBLE);
        }

        // Thumbnail and banner each get their own listener on every bind; the thumbnail listener
        // keeps this bind's position.
        vh.thumb.setOnClickListener(new WallpaperItemClickListener(this, position));
        vh.banner.setOnClickListener(new WallpaperDownloadClickListener(this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listitemwall, parent, false);
        WallpaperViewHolder holder = new WallpaperViewHolder(view, null);
        return holder;
    }


    public class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumb;
        public ImageView download;
        public CardView card;
        public ImageView banner;

        public WallpaperViewHolder(View itemView, WallpaperItemClickListener customItemClickListener) {
            super(itemView);
            thumb = (ImageView) itemView.findViewById(R.id.imgShape);
            download = (ImageView) itemView.findViewById(R.id.imgdownload);
            card = (CardView) itemView.findViewById(R.id.cvwall);
            banner = (ImageView) itemView.findViewById(R.id.imgnativebanner);
        }
    }
}
