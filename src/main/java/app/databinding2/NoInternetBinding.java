/*
 * Binds the no-internet block: mapBindings fills three slots (root LinearLayout at 0, message at
 * 1, retry button at 2) and the constructor hands them to the base holder in its button, layout,
 * message order. No values are bound, so the flag methods only schedule and record a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnora.ticktock.R;

public class NoInternetBinding extends BaseNoInternetBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The message TextView goes to slot 1 and the retry button to slot 2; the constructor
        // passes slot 2 first.
        sViewsWithIds.put(R.id.tv_connection_prob, 1);
        sViewsWithIds.put(R.id.btn_try_again, 2);
    }

    public long mDirtyFlags = -1L;

    public NoInternetBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NoInternetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (LinearLayout) bindings[0],
                (TextView) bindings[1]);
        // The root's tag becomes the layout-name string rather than null.
        this.llNoInternet.setTag("layout/layout_no_internet_0");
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
            // 1 marks one pending rebind, which requestRebind below schedules.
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
