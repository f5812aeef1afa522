/*
 * Builds the binding for a my-videos screen. mapBindings finds the back button and banner by id
 * and binds the included content_home layout as a nested ContentHomeBinding, and all three go to
 * MyVideosBinding. Pending state, invalidation and execution also reach into content, so a rebind
 * of this screen drives the home content binding too.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.media.core.databinding.MyVideosBinding;

import com.evnora.ticktock.R;

public class MyVideosBindingImpl extends MyVideosBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // There are four slots: root 0, the content_home include at 1, back_button at 2 and banner
        // at 3. mapBindings is passed the same count, 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"content_home"}, new int[]{1}, new int[]{R.layout.content_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.banner, 3);
    }

    public final RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    public MyVideosBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MyVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ContentHomeBinding cast on slot 1 relies on mapBindings having created a binding for
        // the include rather than storing a plain view; the superclass takes it last, after the
        // ImageView from slot 2 and the LinearLayout from slot 3.
        super(bindingComponent, root, 1,
                (ImageView) bindings[2],
                (LinearLayout) bindings[3],
                (ContentHomeBinding) bindings[1]);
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
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is nonzero, so hasPendingBindings returns true until executeBindings resets it to
            // 0.
            mDirtyFlags = 2L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(content);
    }
}
