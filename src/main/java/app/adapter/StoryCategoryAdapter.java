/*
 * Shows story categories as tiles, each with a name and one of eight background drawables picked
 * by position, repeating every eight rows. A tap goes through StoryClickListener, which needs a
 * non-null listener of type HomeStoryCategoryListener. It shows an interstitial, handing it a
 * StoryListLauncher built from the category's data. The Context argument is not stored.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evnora.ticktock.ModelClass.StoryModel;
import com.evnora.ticktock.R;

import app.databinding2.BaseCategoryItemBinding;

import support.outline.BindingInflateUtil;

import java.util.ArrayList;

public class StoryCategoryAdapter extends RecyclerView.Adapter {

    public StoryCategoryListener listener;

    public ArrayList<StoryModel> stories;

    public StoryCategoryAdapter(Context context, ArrayList<StoryModel> stories, StoryCategoryListener listener) {
        this.stories = stories;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoryCategoryViewHolder viewHolder = (StoryCategoryViewHolder) holder;

        StoryModel item = stories.get(position);
        // Position 10 gives 10 % 8 == 2, so btn_cat3; position 16 gives 0, so btn_cat1. Positions
        // are never negative, so pos is always 0 to 7 and one branch always matches.
        int pos = position % 8;

        if (pos == 0) {
            viewHolder.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat1);
        } else if (pos == 1) {
            viewHolder.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat2);
        } else if (pos == 2) {
            viewHolder.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat3);
        } else if (pos == 3) {
            viewHolder.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat4);
        } else if (pos == 4) {
            viewHolder.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat5);
        } else if (pos == 5) {
            viewHolder.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat6);
        } else if (pos == 6) {
            viewHolder.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat7);
        } else if (pos == 7) {
            viewHolder.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat8);
        }

        String name = item.getName();
        viewHolder.binding.titleText.setText(name);
        // Passing the holder lets the click read the row's position at tap time rather than the
        // position bound here.
        viewHolder.binding.rootLayout.setOnClickListener(new StoryClickListener(this, viewHolder));


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseCategoryItemBinding b = (BaseCategoryItemBinding) BindingInflateUtil.inflateBinding(parent, R.layout.row_category_home, parent, false);
        return new StoryCategoryAdapter.StoryCategoryViewHolder(b);
    }


    public class StoryCategoryViewHolder extends RecyclerView.ViewHolder {

        public BaseCategoryItemBinding binding;

        public StoryCategoryViewHolder(BaseCategoryItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }


    /**
     * Has no methods. StoryClickListener casts the listener to HomeStoryCategoryListener, so any
     * other implementation fails on tap.
     */
    public interface StoryCategoryListener {
    }

}
