/*
 * Binds a layout whose only mapped view is its root RelativeLayout: mapBindings gets one slot and
 * neither an include table nor an id table. Nothing is bound, so the flag methods only mark and
 * clear a pending rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleRelativeBinding extends BaseSimpleRelativeBinding {

    public final RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    public SimpleRelativeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private SimpleRelativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes no views, so the root is kept here as mboundView0.
        super(bindingComponent, root, 0);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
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
