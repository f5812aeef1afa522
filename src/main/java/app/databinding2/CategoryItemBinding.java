/*
 * Binds a category row layout: a static id table tells ViewDataBinding.mapBindings which view goes
 * in which array slot, and the private constructor casts those slots into the base holder's
 * fields. No values are bound, so the flag methods only record whether a rebind is due.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnora.ticktock.R;

public class CategoryItemBinding extends BaseCategoryItemBinding {

    /**
     * Maps view ids to array slots; R.id.text_category_title lands in slot 1, since slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_category_title, 1);
    }

    /**
     * Starts at -1, every bit set, so hasPendingBindings is true before the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the one mapped id; no include table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[0],
                (TextView) bindings[1]);
        // Sets the layout-name string as the root's tag, where GameItemBinding sets null.
        this.layoutMain.setTag("layout/row_layout_category_list_0");
        // Stores this binding on the root under the data binding tag id, so it can later be
        // fetched from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; nothing is written to the views.
            this.mDirtyFlags = 0;
        }

    }
}
