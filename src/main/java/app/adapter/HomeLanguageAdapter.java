/*
 * Shows the language names held by the Constant singleton as a grid of category cells.
 * getItemCount reads Constant's languages array fresh on every call. Each bind colors the cell by
 * its position, sets the title from the same array, and attaches a HomeLanguageClickListener built
 * from this adapter and the position. That click listener reads the public listener field at tap
 * time.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evnora.ticktock.R;
import com.evnora.ticktock.Utils.Constant;

import app.databinding2.BaseCategoryItemBinding;

import support.outline.BindingInflateUtil;

/**
 * One cell per entry of Constant.getInstance().languages, with the cell position used as the
 * language index.
 */
public class HomeLanguageAdapter extends RecyclerView.Adapter {


    /**
     * Public and not final. HomeLanguageClickListener reads it only at click time, so a null here
     * makes taps do nothing, and a replacement takes effect without rebinding.
     */
    public CategoryListener listener;


    public HomeLanguageAdapter(CategoryListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count must stay in step with the array, because onBindViewHolder indexes languages
        // with the same position.
        return Constant.getInstance().languages.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates row_category_home through BindingInflateUtil and casts the result to
        // BaseCategoryItemBinding, so the layout must produce that binding type or the cast
        // throws.
        BaseCategoryItemBinding b = (BaseCategoryItemBinding) BindingInflateUtil.inflateBinding(viewGroup, R.layout.row_category_home, viewGroup, false);
        return new CategoryViewHolder(b);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder viewHolder1 = (CategoryViewHolder) viewHolder;
        // Backgrounds cycle through eight drawables by position. For example, position 9 gives 9 %
        // 8 = 1, which is btn_cat2.
        int pos = i % 8;

        // pos is always 0 to 7 because i is never negative, so exactly one branch runs and a
        // recycled cell never keeps an earlier background.
        if (pos == 0) {
            viewHolder1.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat1);
        } else if (pos == 1) {
            viewHolder1.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat2);
        } else if (pos == 2) {
            viewHolder1.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat3);
        } else if (pos == 3) {
            viewHolder1.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat4);
        } else if (pos == 4) {
            viewHolder1.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat5);
        } else if (pos == 5) {
            viewHolder1.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat6);
        } else if (pos == 6) {
            viewHolder1.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat7);
        } else if (pos == 7) {
            viewHolder1.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat8);
        }

        // The title index and the click index are the same i, so the languages array must not
        // change between bind and click.
        viewHolder1.binding.titleText.setText(Constant.getInstance().languages[i]);
        // A new listener is created on every bind, replacing the one a recycled cell held for its
        // old position.
        viewHolder1.binding.rootLayout.setOnClickListener(new HomeLanguageClickListener(this,i));
    }


    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public BaseCategoryItemBinding binding;

        public CategoryViewHolder(BaseCategoryItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }


    /**
     * Declares no methods. The click listener casts the instance to EditorHomeTickTockListener, so
     * any other implementation throws on the first tap.
     */
    public interface CategoryListener {
    }

}
