/*
 * Shows video categories as tiles in a RecyclerView. onCreateViewHolder inflates row_category_home
 * through BindingInflateUtil. onBindViewHolder puts each category's name on its tile, picks one of
 * eight background drawables by position and attaches a VideoCategoryClickListener built from this
 * adapter and the holder. The caller's list and listener are kept as public fields on the adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.BaseCategoryItemBinding;
import com.evnora.ticktock.ModelClass.VideoCategoryData;
import com.evnora.ticktock.R;
import support.outline.BindingInflateUtil;

import java.util.ArrayList;
import java.util.List;

public class CategoryListAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is kept by reference and both item count and binding read it, so changes
     * to it need an adapter notify call before they show.
     */
    public ArrayList<VideoCategoryData> videoCategories;
    /**
     * Public so that VideoCategoryClickListener, which receives this adapter, can reach it when a
     * tile is tapped.
     */
    public CategorySelectionListener listener;

    public CategoryListAdapter(Context context, ArrayList<VideoCategoryData> videoCategories, List<Integer> gradients,
                               CategorySelectionListener listener) {
        this.videoCategories = videoCategories;
        this.listener = listener;

    }

    public interface CategorySelectionListener {

    }

    /**
     * Holds the generated binding, so onBindViewHolder reaches rootLayout and titleText without
     * view lookups.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public BaseCategoryItemBinding binding;

        public CategoryViewHolder(BaseCategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }


    @Override
    public int getItemCount() {
        return videoCategories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder holder1 = (CategoryViewHolder) holder;
        String category = videoCategories.get(position).getName();

        // Backgrounds cycle every eight rows: position 10 gives 10 % 8 = 2, so btn_cat3. Each
        // non-negative position matches one branch, so a recycled view never keeps the previous
        // row's background.
        if (position % 8 == 0) {
            holder1.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat1);
        } else if (position % 8 == 1) {
            holder1.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat2);
        } else if (position % 8 == 2) {
            holder1.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat3);
        } else if (position % 8 == 3) {
            holder1.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat4);
        } else if (position % 8 == 4) {
            holder1.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat5);
        } else if (position % 8 == 5) {
            holder1.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat6);
        } else if (position % 8 == 6) {
            holder1.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat7);
        } else if (position % 8 == 7) {
            holder1.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat8);
        }


        holder1.binding.titleText.setText(category);


        holder1.binding.rootLayout.setOnClickListener(new VideoCategoryClickListener(this, holder1));


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseCategoryItemBinding itemBinding = (BaseCategoryItemBinding) BindingInflateUtil.inflateBinding(parent, R.layout.row_category_home, parent, false);
        return new CategoryViewHolder(itemBinding);
    }

}
