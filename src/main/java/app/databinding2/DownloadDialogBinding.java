/*
 * Binds a download dialog layout: mapBindings places the root in slot 0 and the views with ids
 * download_button, progress_bar and btn_restart in slots 1 to 3, and the private constructor casts
 * each slot to its field. No expressions are bound, so invalidateAll only sets the dirty flag and
 * requests a rebind, and executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnora.ticktock.R;

public class DownloadDialogBinding extends BaseSimpleRelativeBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.download_button, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.btn_restart, 3);
    }

    public final RelativeLayout mboundView0;

    /**
     * Held as a TextView, so the cast from slot 1 succeeds for a TextView or any subclass of it,
     * and throws ClassCastException for any other view.
     */
    public final TextView downloadButton;

    public final ProgressBar progressBar;

    public final TextView btnRestart;

    public long mDirtyFlags = -1L;

    public DownloadDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 is one more than the highest slot in sViewsWithIds, 3, so every mapped view
        // has a place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DownloadDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.downloadButton = (TextView) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        this.btnRestart = (TextView) bindings[3];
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
