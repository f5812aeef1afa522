/*
 * Binds a video-list row layout: the constructor finds five views through the id table and hands
 * them to the base class, and a dirty flag tracks whether a rebind is pending. No variables are
 * bound, so executeBindings only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnora.ticktock.R;

public class RowLayoutVideoListBinding extends BaseRowLayoutVideoListBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.badge_icon, 3);
        sViewsWithIds.put(R.id.badge_label, 4);
    }

    public long mDirtyFlags = -1L;

    public RowLayoutVideoListBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RowLayoutVideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (RelativeLayout) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        this.container.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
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
