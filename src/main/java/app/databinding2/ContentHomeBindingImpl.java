/*
 * Locates the home content views and the two included layouts, layout_no_internet and
 * layout_no_creations, with mapBindings and hands them to ContentHomeBinding. Its dirty state
 * spans three bindings: hasPendingBindings and invalidateAll check or mark this binding and then
 * errorLayout and emptyState, and executeBindings clears its own flags before running each
 * included binding's pass through executeBindingsOn.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evnora.ticktock.R;

public class ContentHomeBindingImpl extends ContentHomeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // There are seven slots: 0 is the root, 1 and 2 are the includes set below, and 3 to 6 are
        // the views with ids. The first argument 0 names the root as the view that contains both
        // includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_no_internet", "layout_no_creations"}, new int[]{1, 2}, new int[]{R.layout.layout_no_internet, R.layout.layout_no_creations});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }

    public final RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ContentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ContentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order. For example,
        // emptyState comes from slot 2 (layout_no_creations) and errorLayout from slot 1
        // (layout_no_internet), while emptyView is the last slot, 6.
        super(bindingComponent, root, 2,
                (BaseNoCreationsBinding) bindings[2],
                (TextView) bindings[6],
                (BaseNoInternetBinding) bindings[1],
                (ProgressBar) bindings[5],
                (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after the lock is released, so this binding's lock is never
        // held while a child binding consults its own state.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 3L;
        }
        errorLayout.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(errorLayout);
        executeBindingsOn(emptyState);
    }
}
