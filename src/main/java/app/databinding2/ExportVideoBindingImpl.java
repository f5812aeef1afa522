/*
 * Finds the export screen's views with mapBindings and hands them to ExportVideoBinding, keeping
 * the FrameLayout root for itself. Slots 1 to 4 come from the id table and are passed in the
 * superclass's parameter order. Then the root's tag is cleared, this binding is tagged on the
 * root, and invalidateAll requests a first rebind that only resets mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnora.ticktock.R;

public class ExportVideoBindingImpl extends ExportVideoBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play_btn_layout, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.native_container, 3);
        sViewsWithIds.put(R.id.selector, 4);
    }

    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ExportVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ExportVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order differs from the slot order: nativeContainer comes from slot 3,
        // playBtnLayout from slot 1, progress from slot 2 and selector from slot 4, matching the
        // ids put in sViewsWithIds.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[3],
                (RelativeLayout) bindings[1],
                (ProgressBar) bindings[2],
                (Spinner) bindings[4]);
        this.mboundView0 = (FrameLayout) bindings[0];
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
