/*
 * Binds videoinfo records from the caller's list into cards showing a thumbnail, an avatar and a
 * user name, with a banner image at fixed positions. Binding the last row calls
 * Constant.loadVideos with a VideoListRefreshListener for the activity, so scrolling to the end
 * drives paging. Taps on a card go to a VideoItemClickListener holding the bound position. Taps on
 * the banner go to a PromoClickListener. Both receive this adapter and can read its public fields.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnora.ticktock.Activity.ActivityTickTockVideoList;
import com.evnora.ticktock.ModelClass.videoinfo;
import com.evnora.ticktock.R;
import com.evnora.ticktock.Utils.Constant;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;

import app.ui.listeners.VideoListRefreshListener;

/**
 * Video list where every ninth position, starting at 0, shows a promo banner instead of the video
 * card.
 */
public class TickTockVideoListAdapter extends RecyclerView.Adapter {
    public ActivityTickTockVideoList activity;
    public VideoListCallback callback;
    public videoinfo currentVideo;
    /**
     * The empty list is replaced by the constructor argument. Every count and bind reads this list
     * directly, so it shows any change made through another reference once the adapter is
     * notified.
     */
    public ArrayList<videoinfo> videos = new ArrayList<>();

    /**
     * Carries no methods; the click listener casts it to PlayerOpenCallback.
     */
    public interface VideoListCallback {
    }

    public TickTockVideoListAdapter(ActivityTickTockVideoList activity, VideoListCallback callback, ArrayList<videoinfo> videos) {
        this.activity = activity;
        this.callback = callback;
        this.videos = videos;
    }

    public int getItemCount() {
        // A null list shows as empty.
        return this.videos != null ? this.videos.size() : 0;
    }

    public int getItemViewType(int position) {
        // Positions 0, 9, 18 and so on get type 2; all others get 1. Both types inflate the same
        // layout, so the type only separates the recycling pools.
        if (position % 9 == 0)
            return 2;
        else
            return 1;

    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = null;
        if (viewType == 1) {
            // With a null root, the inflater ignores the item root's layout_* attributes.
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.videolistitem, null);

        } else {
            // Same layout as the branch above, so a banner holder and a video holder differ only
            // in which views onBindViewHolder shows or hides.
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.videolistitem, null);
        }


        return new VideoViewHolder(itemView);
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoHolder = (VideoViewHolder) holder;
        // Overwritten on every bind, so it holds the last bound row, not a clicked one.
        currentVideo = this.videos.get(position);

        // A banner row still uses up a list item, so the videos at 0, 9, 18 and so on are never
        // shown.
        if (position % 9 == 0) {
            // Banner rows get no new card listener. A recycled holder keeps its old card listener,
            // but the card is hidden.
            videoHolder.cardView.setVisibility(View.GONE);
            videoHolder.bannerImage.setVisibility(View.VISIBLE);
        } else {
            videoHolder.cardView.setVisibility(View.VISIBLE);
            videoHolder.bannerImage.setVisibility(View.GONE);

            // The original-size thumbnail fills the card image, and the plain thumbnail goes to
            // the round avatar view.
            Glide.with(activity).load(currentVideo.thumbnail_original).into(videoHolder.thumbnail);
            Glide.with(activity).load(currentVideo.thumbnail).into(videoHolder.avatar);

            // Every video field is rewritten on each non-banner bind, so a recycled holder shows
            // no leftover user name or image from its previous row.
            videoHolder.userName.setText(currentVideo.user);

            // The listener keeps the bind-time position.
            videoHolder.cardView.setOnClickListener(new VideoItemClickListener(this, position));
        }

        // This runs on every bind of the last position, including rebinding after scrolling back,
        // not only the first time.
        if (position == getItemCount() - 1) {
            try {
                Constant.loadVideos(new VideoListRefreshListener(activity), activity);
            } catch (UnsupportedEncodingException unsupportedEncodingException) {
                // Both failures are only printed, and the rows already shown stay as they are. The
                // next bind of the last row calls loadVideos again.
                unsupportedEncodingException.printStackTrace();
            } catch (JSONException jSONException) {
                jSONException.printStackTrace();
            }
        }

        // Set on every row, though the banner is visible only on rows where position % 9 == 0.
        videoHolder.bannerImage.setOnClickListener(new PromoClickListener(this));
    }

    /**
     * Caches the item views once per holder. Each field is whatever findViewById returns for its
     * id in videolistitem.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout adContainer;
        public ImageView avatar;
        public CardView cardView;
        public ImageView thumbnail;
        public ImageView bannerImage;
        public TextView userName;

        public VideoViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = (ImageView) itemView.findViewById(R.id.thumbimage);
            this.bannerImage = (ImageView) itemView.findViewById(R.id.imgnativebanner);
            this.cardView = (CardView) itemView.findViewById(R.id.card_view);
            this.avatar = (ImageView) itemView.findViewById(R.id.imgcircle);
            this.userName = (TextView) itemView.findViewById(R.id.username);
            this.adContainer = (LinearLayout) itemView.findViewById(R.id.native_ad_container);
        }
    }
}
