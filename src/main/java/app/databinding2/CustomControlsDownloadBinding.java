/*
 * Binds a small layout with a RelativeLayout root and a Button with id button, which mapBindings
 * puts in slots 0 and 1. The constructor clears the root's tag, registers this binding on the root
 * view and calls invalidateAll; with no bound expressions, a rebind only resets mDirtyFlags to
 * zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnora.ticktock.R;

public class CustomControlsDownloadBinding extends BaseSimpleRelativeBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
    }

    public final RelativeLayout mboundView0;

    public final Button button;

    /**
     * Starts at -1 (every bit set), so the binding reads as pending even before the constructor's
     * invalidateAll replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    public CustomControlsDownloadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CustomControlsDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.button = (Button) bindings[1];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes this 64-bit read, and the writes in invalidateAll and executeBindings,
        // atomic and visible across threads, which a plain long field does not guarantee.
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
