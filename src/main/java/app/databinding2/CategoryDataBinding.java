/*
 * Concrete binding for the category screen. The static tables tell ViewDataBinding.mapBindings
 * where each view goes in a 15-slot array: slot 0 is the root, slot 1 the included content_home
 * binding, and slots 2 to 14 the views with ids. The private constructor casts those slots and
 * hands them to ActivityCategoryDataBinding. No variables are bound, so the dirty flags only
 * record whether a rebind is pending, and each rebind is forwarded to the included content.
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

public class CategoryDataBinding extends ActivityCategoryDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include in the root, index 0, is assigned slot 1, which is why the constructor reads
        // content from bindings[1].
        sIncludes.setIncludes(0, new String[]{"content_home"}, new int[]{1}, new int[]{R.layout.content_home});
        // Maps each view id to its slot. For example, back_button lands in bindings[3] and banner
        // in bindings[14].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_anchor, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.filter_button, 5);
        sViewsWithIds.put(R.id.random_sort, 6);
        sViewsWithIds.put(R.id.random_indicator, 7);
        sViewsWithIds.put(R.id.popular_sort, 8);
        sViewsWithIds.put(R.id.popular_indicator, 9);
        sViewsWithIds.put(R.id.newest_sort, 10);
        sViewsWithIds.put(R.id.newest_indicator, 11);
        sViewsWithIds.put(R.id.oldest_sort, 12);
        sViewsWithIds.put(R.id.oldest_indicator, 13);
        sViewsWithIds.put(R.id.banner, 14);
    }

    public final RelativeLayout mboundView0;

    /**
     * Starts at -1 so every bit counts as dirty. The constructor's invalidateAll then sets it to
     * 2.
     */
    public long mDirtyFlags = -1L;

    public CategoryDataBinding(DataBindingComponent bindingComponent, View root) {
        // 15 equals the IncludedLayouts size and covers slots 0 through 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CategoryDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, backButton
        // is slot 3 and comes first, while title is slot 4 and comes last.
        super(bindingComponent, root, 1,
                (ImageView) bindings[3],
                (LinearLayout) bindings[14],
                (ContentHomeBinding) bindings[1],
                (RelativeLayout) bindings[2],
                (ImageView) bindings[5],
                (View) bindings[11],
                (LinearLayout) bindings[10],
                (View) bindings[13],
                (LinearLayout) bindings[12],
                (View) bindings[9],
                (LinearLayout) bindings[8],
                (View) bindings[7],
                (LinearLayout) bindings[6],
                (TextView) bindings[4]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets the data binding library find this binding from
        // the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag here means a rebind is pending. Otherwise the included content is
            // asked, so either one being dirty counts as pending.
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
            // 2 is the only flag value this class sets, and it marks a full rebind.
            mDirtyFlags = 2L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock, and nothing is bound on this binding's own
            // views. executeBindingsOn then runs the include's pending bindings.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(content);
    }
}
