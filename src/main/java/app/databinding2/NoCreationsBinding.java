/*
 * Binds the no-creations block: a two-slot array holds the root LinearLayout at slot 0 and the
 * start button at slot 1, which the constructor passes in the base class's order. Nothing is
 * bound, so rebinding only clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnora.ticktock.R;

public class NoCreationsBinding extends BaseNoCreationsBinding {

    /**
     * R.id.btn_start_creating is the only mapped id; it lands in slot 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_start_creating, 1);
    }

    public long mDirtyFlags = -1L;

    public NoCreationsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private NoCreationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is button then layout, so slot 1 is passed before slot 0.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (LinearLayout) bindings[0]);
        // The root keeps the layout-name string as its tag.
        this.llStartCreating.setTag("layout/layout_no_creations_0");
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings sets the flags to 0.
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
