/*
 * Binds the main activity layout, whose root RelativeLayout holds one included app_bar_home
 * layout; mapBindings builds that nested binding in slot 1 and it is passed to
 * ActivityMainBinding. The content binding follows this one: it counts toward hasPendingBindings,
 * is invalidated with it, and is run by executeBindingsOn after this binding clears its own flags.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnora.ticktock.R;

public class MainBinding extends ActivityMainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The first 0 says the include sits directly under the root, and slot 1 receives the
        // binding for R.layout.app_bar_home.
        sIncludes.setIncludes(0, new String[]{"app_bar_home"}, new int[]{1}, new int[]{R.layout.app_bar_home});
    }

    public final RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (BaseHomeBinding) bindings[1]);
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
        // This is checked outside the synchronized block, so this lock is not held while content
        // consults its own state.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
