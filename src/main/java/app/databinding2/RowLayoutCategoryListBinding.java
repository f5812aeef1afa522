/*
 * Binds a category row: mapBindings returns the root RelativeLayout in slot 0 and the views with
 * ids background, initial and name in slots 1 to 3, and all four go to
 * BaseRowLayoutCategoryListBinding. The constructor then clears the tag on the base's container
 * field, stores this binding on the root and calls invalidateAll, whose rebind only resets
 * mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnora.ticktock.R;

public class RowLayoutCategoryListBinding extends BaseRowLayoutCategoryListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.initial, 2);
        sViewsWithIds.put(R.id.name, 3);
    }

    public long mDirtyFlags = -1L;

    public RowLayoutCategoryListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RowLayoutCategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is the second argument, between the background View from slot 1 and
        // the two TextViews from slots 2 and 3.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (RelativeLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.container.setTag(null);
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
