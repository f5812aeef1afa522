/*
 * Binds a list of wallpaperitem objects to cards that reuse the video list item layout. The
 * constructor stores the caller's list reference itself, so the caller's later edits are what the
 * adapter reads on each count and bind. Each bind loads the wallpaper's thumb with Glide, picks a
 * card color from the position, and attaches a WallpaperClickListener holding this adapter and
 * that position. The public fields are how that click listener reaches the adapter's state.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnora.ticktock.Activity.ActivityVideoEditorHome;
import com.evnora.ticktock.ModelClass.wallpaperitem;
import com.evnora.ticktock.R;

import java.util.ArrayList;

/**
 * Wallpaper grid that reuses homevideo_listitem, binding only its thumbnail and card color.
 */
public class HomeWallpaperAdapter extends RecyclerView.Adapter {
    public ActivityVideoEditorHome activity;
    /**
     * The initial empty list is replaced by the constructor's argument. Passing null there makes
     * getItemCount return 0 rather than throw.
     */
    public ArrayList<wallpaperitem> wallpapers = new ArrayList<>();
    /**
     * Replaced on each bind, so it is the last bound wallpaper rather than a selected one.
     */
    public wallpaperitem currentWallpaper;




    /**
     * Stored for outside readers only. This class never calls it, and WallpaperSelectionListener
     * declares no methods.
     */
    public WallpaperSelectionListener listener;

    public HomeWallpaperAdapter(ActivityVideoEditorHome activity, WallpaperSelectionListener listener, ArrayList<wallpaperitem> wallpapers) {
        this.activity = activity;
        this.listener = listener;
        this.wallpapers = wallpapers;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return (null != wallpapers ? wallpapers.size() : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WallpaperViewHolder holder1 = (WallpaperViewHolder) holder;
        // get throws if position is past the end, so the list must not shrink without notifying
        // the adapter.
        currentWallpaper = wallpapers.get(position);
        // Glide.with(activity) ties the load to the activity's lifecycle. A new load into a
        // recycled view replaces its earlier request.
        Glide.with(activity)
                .load(currentWallpaper.thumb)
                .into(holder1.thumbnail);

        // Cycles ten pastel shades by position, e.g. position 12 gets #FFFFCC. With a branch for
        // each remainder, a recycled card always loses its previous color.
        if (position % 10 == 0) {
            holder1.cardView.setCardBackgroundColor(Color.parseColor("#FFCCCC"));
        } else if (position % 10 == 1) {
            holder1.cardView.setCardBackgroundColor(Color.parseColor("#FFE5CC"));
        } else if (position % 10 == 2) {
            holder1.cardView.setCardBackgroundColor(Color.parseColor("#FFFFCC"));
        } else if (position % 10 == 3) {
            holder1.cardView.setCardBackgroundColor(Color.parseColor("#E5FFCC"));
        } else if (position % 10 == 4) {
            holder1.cardView.setCardBackgroundColor(Color.parseColor("#CCFFCC"));
        } else if (position % 10 == 5) {
            holder1.cardView.setCardBackgroundColor(Color.parseColor("#CCFFFF"));
        } else if (position % 10 == 6) {
            holder1.cardView.setCardBackgroundColor(Color.parseColor("#CCCCFF"));
        } else if (position % 10 == 7) {
            holder1.cardView.setCardBackgroundColor(Color.parseColor("#E5CCFF"));
        } else if (position % 10 == 8) {
            holder1.cardView.setCardBackgroundColor(Color.parseColor("#FFCCE5"));
        } else if (position % 10 == 9) {
            holder1.cardView.setCardBackgroundColor(Color.parseColor("#CCFFE5"));
        }

        // The position captured here stays fixed until the row is bound again.
        holder1.cardView.setOnClickListener(new WallpaperClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the XML root's layout params are dropped and the layout manager
        // supplies defaults.
        View vv = LayoutInflater.from(parent.getContext()).inflate(R.layout.homevideo_listitem, null);
        // The holder looks up its two views once here, so onBindViewHolder does no findViewById
        // calls.
        WallpaperViewHolder videoViewHolder = new WallpaperViewHolder(vv);
        return videoViewHolder;
    }

    /**
     * Empty marker type. It carries the caller's object through the constructor into the public
     * listener field.
     */
    public interface WallpaperSelectionListener {

    }


    /**
     * Holds only the thumbnail and card from the shared layout; the layout's other views keep
     * their inflated state.
     */
    public class WallpaperViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public ImageView thumbnail;


        public WallpaperViewHolder(View view) {
            super(view);
            // Both lookups return null if homevideo_listitem lacks thumbimage or card_view, and
            // the first bind would then fail.
            thumbnail = view.findViewById(R.id.thumbimage);
            cardView = view.findViewById(R.id.card_view);


        }
    }

}
