/*
 * Binds a video detail layout with a header, back button, title, thumbnail and an included
 * custom_controls_download layout. mapBindings builds the include as a nested binding in slot 1,
 * which the constructor stores as actionPanel and registers with setContainedBinding so its rebind
 * requests are forwarded here. From then on actionPanel follows this binding: it counts toward
 * hasPendingBindings, is invalidated with it, and executes through executeBindingsOn after this
 * binding clears its own flags.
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

public class PlayVideoBinding extends BaseSimpleRelativeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the included download controls, 2 to 5 the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"custom_controls_download"}, new int[]{1}, new int[]{R.layout.custom_controls_download});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 2);
        sViewsWithIds.put(R.id.ib_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_thumb, 5);
    }

    public final RelativeLayout mboundView0;

    /**
     * Typed as CustomControlsDownloadBinding, so the cast of slot 1 requires mapBindings to have
     * produced that class for the included layout.
     */
    public final CustomControlsDownloadBinding actionPanel;

    public final RelativeLayout rlHeader;

    public final ImageView ibBack;

    public final TextView tvTitle;

    public final ImageView ivThumb;

    public long mDirtyFlags = -1L;

    public PlayVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PlayVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionPanel = (CustomControlsDownloadBinding) bindings[1];
        setContainedBinding(this.actionPanel);
        this.rlHeader = (RelativeLayout) bindings[2];
        this.ibBack = (ImageView) bindings[3];
        this.tvTitle = (TextView) bindings[4];
        this.ivThumb = (ImageView) bindings[5];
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
        // The child is asked only when this binding's own flags are clear, and only after the lock
        // is released.
        return actionPanel.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        actionPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(actionPanel);
    }
}
