/*
 * Item count and titles both read the same array on the Constant singleton. That array must keep
 * its length between adapter notifications, or binding can index past its end. The activity and
 * listener arrive through the constructor and stay in public fields, next to the adapter reference
 * that each click listener receives.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnora.ticktock.Activity.ActivitySortVideoLanCategory;
import com.evnora.ticktock.R;
import com.evnora.ticktock.Utils.Constant;

/**
 * Language tiles read straight from the shared Constant languages array. Backgrounds cycle through
 * eight drawables, and a tap goes to LanguageCategoryClickListener with the tile's index.
 */
public class LanguageCategoryAdapter extends RecyclerView.Adapter {
    public ActivitySortVideoLanCategory activity;
    public CategorySortListener listener;

    public LanguageCategoryAdapter(ActivitySortVideoLanCategory activity, CategorySortListener listener) {
        this.activity = activity;
        this.listener = listener;
    }


    public interface CategorySortListener {

    }

    @Override
    public int getItemCount() {
        // Starts at zero, so a null languages array gives an empty list instead of a
        // NullPointerException.
        int length = 0;
        if (Constant.getInstance().languages != null) {
            length = Constant.getInstance().languages.length;
        }
        return (length);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageCategoryViewHolder holder1 = (LanguageCategoryViewHolder) holder;
        // Indexes the live singleton array rather than a copy taken at construction, so the title
        // reflects the array's current contents.
        holder1.title.setText(Constant.getInstance().languages[position]);

        // Position 17 gives 17 % 8 = 1, so btn_cat2. The background goes on the thumbnail image,
        // not on the row's root layout.
        if (position % 8 == 0) {
            holder1.thumbnail.setBackgroundResource(R.drawable.btn_cat1);
        } else if (position % 8 == 1) {
            holder1.thumbnail.setBackgroundResource(R.drawable.btn_cat2);
        } else if (position % 8 == 2) {
            holder1.thumbnail.setBackgroundResource(R.drawable.btn_cat3);
        } else if (position % 8 == 3) {
            holder1.thumbnail.setBackgroundResource(R.drawable.btn_cat4);
        } else if (position % 8 == 4) {
            holder1.thumbnail.setBackgroundResource(R.drawable.btn_cat5);
        } else if (position % 8 == 5) {
            holder1.thumbnail.setBackgroundResource(R.drawable.btn_cat6);
        } else if (position % 8 == 6) {
            holder1.thumbnail.setBackgroundResource(R.drawable.btn_cat7);
        } else if (position % 8 == 7) {
            holder1.thumbnail.setBackgroundResource(R.drawable.btn_cat8);
        }

        // Only taps that land on the thumbnail view reach this listener; a new one replaces
        // whatever a recycled row carried.
        holder1.thumbnail.setOnClickListener(new LanguageCategoryClickListener(this, position));


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vv = LayoutInflater.from(parent.getContext()).inflate(R.layout.catlistitem, null);
        LanguageCategoryViewHolder categoryViewHolder = new LanguageCategoryViewHolder(vv);
        return categoryViewHolder;
    }

    /**
     * Finds its four views once per inflated catlistitem row; binding here sets only thumbnail and
     * title.
     */
    public class LanguageCategoryViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView title;
        public LinearLayout nativeAdContainer;


        public RelativeLayout rootLayout;

        public LanguageCategoryViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbimage);
            title = view.findViewById(R.id.tvname);
            nativeAdContainer = view.findViewById(R.id.native_ad_container);
            rootLayout = view.findViewById(R.id.rlcat);
        }
    }


}
