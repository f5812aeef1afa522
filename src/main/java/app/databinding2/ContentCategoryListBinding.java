/*
 * Wraps a layout whose root RelativeLayout and the RecyclerView with id list_view are located by
 * ViewDataBinding.mapBindings and passed to BaseRecyclerBinding. Construction maps the views, tags
 * the root with this binding and calls invalidateAll; since nothing is bound, executeBindings only
 * clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnora.ticktock.R;

public class ContentCategoryListBinding extends BaseRecyclerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // This is the slot in the array that mapBindings returns, so list_view lands in
        // bindings[1] next to the root in bindings[0]; the count 2 passed below has to cover the
        // highest slot.
        sViewsWithIds.put(R.id.list_view, 1);
    }

    public long mDirtyFlags = -1L;

    public ContentCategoryListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ContentCategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[0],
                (RecyclerView) bindings[1]);
        this.contentView.setTag(null);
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
            this.mDirtyFlags = 0;
        }
    }
}
