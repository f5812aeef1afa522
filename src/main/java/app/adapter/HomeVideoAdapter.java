/*
 * Shows home-screen video cards from a list of videoinfo entries. Each card gets a large thumbnail
 * and a small circular image loaded by Glide, a username, and one of ten background colors chosen
 * by position. A tap goes to HomeVideoClickListener with the bound position; that listener reads
 * this adapter's public listener field and hands off through HomeVideoPlayerLauncher.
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

public class HomeVideoAdapter extends RecyclerView.Adapter {

    public ActivityVideoEditorHome activity;
    /**
     * Replaced by the constructor argument. getItemCount treats a null list as empty, so no row is
     * ever bound against it.
     */
    public ArrayList<videoinfo> videos = new ArrayList<>();
    /**
     * Overwritten on every bind, so it holds the most recently bound item, not the tapped one;
     * clicks use the position instead.
     */
    public videoinfo currentVideo;
    public HomeVideoSelectionListener listener;

    public HomeVideoAdapter(ActivityVideoEditorHome activity, HomeVideoSelectionListener listener, ArrayList<videoinfo> videos) {
        this.activity = activity;
        this.listener = listener;
        this.videos = videos;
    }

    @Override
    public int getItemCount() {
        return (null != videos ? videos.size() : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeVideoViewHolder holder1 = (HomeVideoViewHolder) holder;
        currentVideo = videos.get(position);
        // The card image comes from thumbnail_original and the circular one from thumbnail. A new
        // Glide load into a recycled view replaces any request still pending on it.
        Glide.with(activity).load(currentVideo.thumbnail_original).into(holder1.thumbnail);
        Glide.with(activity).load(currentVideo.thumbnail).into(holder1.imgCircle);

        // Ten colors repeat by position: row 23 gives 23 % 10 = 3, the fourth color. Every
        // position matches one branch, so recycled cards are always recolored.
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

        holder1.cardView.setOnClickListener(new HomeVideoClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vv = LayoutInflater.from(parent.getContext()).inflate(R.layout.homevideo_listitem, null);
        HomeVideoViewHolder videoViewHolder = new HomeVideoViewHolder(vv);
        return videoViewHolder;
    }

    public interface HomeVideoSelectionListener {

    }


    /**
     * Looks up its four views once per inflated row, so binding only has to set their contents.
     */
    public class HomeVideoViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public ImageView thumbnail, imgCircle;
        public TextView userName;


        public HomeVideoViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbimage);
            cardView = view.findViewById(R.id.card_view);
            imgCircle = view.findViewById(R.id.imgcircle);
            userName = view.findViewById(R.id.username);


        }
    }

}
