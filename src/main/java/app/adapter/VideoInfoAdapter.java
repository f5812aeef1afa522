/*
 * Uses the same homevideo_listitem card layout for videoinfo entries. Each bind loads the large
 * and circular images with Glide, sets the username and one of ten card colors by position, and
 * attaches a UserVideoClickListener with that position. On a tap, that listener refills the shared
 * Constant.videoFeed from Constant.downloadedVideos and sets isHomeList before the interstitial.
 * It reaches the activity by casting this adapter's listener.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnora.ticktock.Activity.ActivityVideoEditorHome;
import com.evnora.ticktock.ModelClass.videoinfo;
import com.evnora.ticktock.R;

import java.util.ArrayList;

public class VideoInfoAdapter extends RecyclerView.Adapter {

    /**
     * Replaced by the constructor argument; getItemCount counts a null list as empty.
     */
    public ArrayList<videoinfo> videos = new ArrayList<>();
    /**
     * Holds only the last bound item, since every bind overwrites it; tap handling relies on the
     * position instead.
     */
    public videoinfo currentVideo;
    public ActivityVideoEditorHome activity;

    /**
     * Read by UserVideoClickListener, which requires it to be an EditorHomeVideoInfoListener.
     */
    public VideoSelectionListener listener;


    public VideoInfoAdapter(ActivityVideoEditorHome activity, VideoSelectionListener listener, ArrayList<videoinfo> videos) {
        this.activity = activity;
        this.listener = listener;
        this.videos = videos;
    }

    public interface VideoSelectionListener {

    }

    @Override
    public int getItemCount() {
        return (null != videos ? videos.size() : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder holder1 = (VideoViewHolder) holder;
        currentVideo = videos.get(position);


        // The large card image comes from thumbnail_original and the round one from thumbnail.
        // Each load replaces any earlier request Glide had on that view.
        Glide.with(activity)
                .load(currentVideo.thumbnail_original)
                .into(holder1.thumbnail);


        Glide.with(activity)
                .load(currentVideo.thumbnail)
                .into(holder1.imgCircle);




        // Ten colors cycle by position: row 14 gives 14 % 10 = 4, the fifth color. A branch
        // matches every position, so recycled cards are always recolored.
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


        holder1.userName.setText(currentVideo.user);

        holder1.cardView.setOnClickListener(new UserVideoClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vv = LayoutInflater.from(parent.getContext()).inflate(R.layout.homevideo_listitem, null);
        VideoViewHolder videoViewHolder = new VideoViewHolder(vv);
        return videoViewHolder;
    }


    /**
     * Resolves its four views once per inflated row, so binding only has to fill them.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public ImageView thumbnail, imgCircle;
        public TextView userName;


        public VideoViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbimage);
            cardView = view.findViewById(R.id.card_view);
            imgCircle = view.findViewById(R.id.imgcircle);
            userName = view.findViewById(R.id.username);


        }
    }

}
