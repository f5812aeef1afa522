/*
 * Binds a list of video categories to RecyclerView rows, each showing the name, its first letter
 * in upper case and one of eight background drawables picked by row position. Each bind attaches a
 * CategoryClickListener that holds this adapter and the row's holder. The tapped category is
 * therefore looked up in categories only when the tap happens, and the listener field is read only
 * at that point.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.RowLayoutCategoryListBinding;

import com.evnora.ticktock.ModelClass.VideoCategoryData;
import com.evnora.ticktock.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {
    public interface CategoryClickCallback {
    }

    public Activity activity;
    /**
     * Backing list for both the row count and the click lookup; rows index it directly by
     * position.
     */
    public ArrayList<VideoCategoryData> categories;
    public CategoryClickCallback listener;

    public CategoryAdapter(Activity context, ArrayList<VideoCategoryData> categories2, List<Integer> colorPalette2, CategoryClickCallback callback) {
        this.activity = context;
        this.categories = categories2;
        this.listener = callback;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        VideoCategoryData currentData = categories.get(position);
        // The name must not be empty, since substring(0, 1) throws on an empty string; a name such
        // as "music" shows "M" as its initial.
        String sub = currentData.getName().substring(0, 1);
        viewHolder.binding.initial.setText(sub.toUpperCase());
        viewHolder.binding.name.setText(currentData.getName());
        // The listener gets the holder, not the position, so it reads the row's current position
        // when tapped.
        viewHolder.binding.container.setOnClickListener(new CategoryClickListener(this, viewHolder));

        // Backgrounds cycle through eight drawables by position modulo 8; position 10 gives 10 % 8
        // = 2, so btn_cat3.
        if (position % 8 == 0) {
            viewHolder.binding.background.setBackgroundResource(R.drawable.btn_cat1);
        } else if (position % 8 == 1) {
            viewHolder.binding.background.setBackgroundResource(R.drawable.btn_cat2);
        } else if (position % 8 == 2) {
            viewHolder.binding.background.setBackgroundResource(R.drawable.btn_cat3);
        } else if (position % 8 == 3) {
            viewHolder.binding.background.setBackgroundResource(R.drawable.btn_cat4);
        } else if (position % 8 == 4) {
            viewHolder.binding.background.setBackgroundResource(R.drawable.btn_cat5);
        } else if (position % 8 == 5) {
            viewHolder.binding.background.setBackgroundResource(R.drawable.btn_cat6);
        } else if (position % 8 == 6) {
            viewHolder.binding.background.setBackgroundResource(R.drawable.btn_cat7);
        } else if (position % 8 == 7) {
            viewHolder.binding.background.setBackgroundResource(R.drawable.btn_cat8);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new CategoryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_layout_category_list, parent, false));
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public RowLayoutCategoryListBinding binding;

        public CategoryViewHolder(RowLayoutCategoryListBinding bind) {
            super(bind.getRoot());
            this.binding = bind;
        }
    }
}
