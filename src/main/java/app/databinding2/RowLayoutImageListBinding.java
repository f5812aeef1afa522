/*
 * Binds an image row whose root RelativeLayout and the views with ids thumbnail, add_icon and
 * color_bar, in slots 0 to 3, are all passed to BaseRowLayoutImageListBinding. The constructor
 * then clears the tag on the base's selectButton field, records this binding on the root and calls
 * invalidateAll; executeBindings has nothing to bind and only resets mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnora.ticktock.R;

public class RowLayoutImageListBinding extends BaseRowLayoutImageListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.add_icon, 2);
        sViewsWithIds.put(R.id.color_bar, 3);
    }

    public long mDirtyFlags = -1L;

    public RowLayoutImageListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RowLayoutImageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: add_icon from slot 2, color_bar from slot 3, the
        // root from slot 0, then thumbnail from slot 1.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (View) bindings[3],
                (RelativeLayout) bindings[0],
                (ImageView) bindings[1]);
        this.selectButton.setTag(null);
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
