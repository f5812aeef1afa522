/*
 * Binds a list row with a left icon, a right icon, a main RelativeLayout and a name text, found by
 * id in slots 1 to 4 and handed to BaseIconRowBinding, while the LinearLayout root in slot 0 stays
 * in this class. After construction the row is tagged with this binding, and invalidateAll
 * requests a rebind that only resets mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnora.ticktock.R;

public class RowGameTrendingListBinding extends BaseIconRowBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_row_left_icon, 1);
        sViewsWithIds.put(R.id.layout_row_main, 2);
        sViewsWithIds.put(R.id.img_row_right_icon, 3);
        sViewsWithIds.put(R.id.text_row_icon_name, 4);
    }

    public final LinearLayout mboundView0;

    /**
     * This is -1 until the constructor's invalidateAll sets it to 1; both are nonzero, so a fresh
     * row reports pending bindings.
     */
    public long mDirtyFlags = -1L;

    public RowGameTrendingListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RowGameTrendingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor, not slot order: slot 1 (img_row_left_icon),
        // slot 3 (img_row_right_icon), slot 2 (layout_row_main), then slot 4 (text_row_icon_name).
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (RelativeLayout) bindings[2],
                (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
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
