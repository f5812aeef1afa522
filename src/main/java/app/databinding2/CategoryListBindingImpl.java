/*
 * Concrete binding for a category list screen, built on the same pattern as the category screen
 * binding but with four slots. The root is slot 0, the included content_category_list binding slot
 * 1, and the back button and banner slots 2 and 3. The private constructor passes these slots to
 * CategoryListBinding, tags the root and requests a first rebind. The pending-binding checks and
 * rebinds defer to the included content.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.core.databinding.CategoryListBinding;

import com.evnora.ticktock.R;

public class CategoryListBindingImpl extends CategoryListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include's binding is later cast to BaseRecyclerBinding, so content_category_list
        // must produce that binding type.
        sIncludes.setIncludes(0, new String[]{"content_category_list"}, new int[]{1}, new int[]{R.layout.content_category_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.banner, 3);
    }

    public final RelativeLayout mboundView0;

    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 2.
     */
    public long mDirtyFlags = -1L;

    public CategoryListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CategoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ImageView) bindings[2],
                (LinearLayout) bindings[3],
                (BaseRecyclerBinding) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll runs last because it calls content.invalidateAll(), which needs the field
        // that the super call set.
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
        // Only the included content has bindings to run. This class's own views carry no bound
        // expressions.
        executeBindingsOn(content);
    }
}
