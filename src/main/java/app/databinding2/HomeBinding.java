/*
 * Binds the home screen: mapBindings fills a 28-slot array with the root at slot 0, a LinearLayout
 * at slot 1, the included content_home binding at slot 2 and the id table's views at slots 3 to
 * 27, and the constructor casts them into the base holder. Each flag method also forwards to the
 * included binding: the pending check asks it, invalidateAll invalidates it and executeBindings
 * runs its pass. So callers only deal with this binding, and the included content follows along.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnora.ticktock.R;
import com.wang.avi.AVLoadingIndicatorView;

public class HomeBinding extends BaseHomeBinding {

    /**
     * Describes the single include: the view in slot 1 holds the content_home layout, whose
     * binding goes in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Size 28 matches the array size the public constructor gives mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, new String[]{"content_home"}, new int[]{2}, new int[]{R.layout.content_home});
        // Ids start at slot 3 because slots 0 to 2 hold the root, the include's parent and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.img_back, 5);
        sViewsWithIds.put(R.id.category_btn, 6);
        sViewsWithIds.put(R.id.category_icon, 7);
        sViewsWithIds.put(R.id.img_search, 8);
        sViewsWithIds.put(R.id.img_filter, 9);
        sViewsWithIds.put(R.id.layout_random, 10);
        sViewsWithIds.put(R.id.img_random, 11);
        sViewsWithIds.put(R.id.text_random, 12);
        sViewsWithIds.put(R.id.tvrandom, 13);
        sViewsWithIds.put(R.id.layout_popular, 14);
        sViewsWithIds.put(R.id.img_popular, 15);
        sViewsWithIds.put(R.id.text_popular, 16);
        sViewsWithIds.put(R.id.tvpopular, 17);
        sViewsWithIds.put(R.id.layout_latest, 18);
        sViewsWithIds.put(R.id.img_latest, 19);
        sViewsWithIds.put(R.id.text_latest, 20);
        sViewsWithIds.put(R.id.tvlatest, 21);
        sViewsWithIds.put(R.id.layout_oldest, 22);
        sViewsWithIds.put(R.id.img_oldest, 23);
        sViewsWithIds.put(R.id.text_oldest, 24);
        sViewsWithIds.put(R.id.tvold, 25);
        sViewsWithIds.put(R.id.banner, 26);
        sViewsWithIds.put(R.id.avi_loader, 27);
    }

    public final RelativeLayout mboundView0;

    /**
     * The slot-1 LinearLayout that holds the included content_home layout.
     */
    public final LinearLayout mboundView1;

    public long mDirtyFlags = -1L;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical parameters, not slot order; for example
        // the first argument is slot 27 (aviLoader) and the fifth is slot 2 (contentHome).
        super(bindingComponent, root, 1,
                (AVLoadingIndicatorView) bindings[27],
                (LinearLayout) bindings[26],
                (LinearLayout) bindings[6],
                (ImageView) bindings[7],
                (ContentHomeBinding) bindings[2],
                (ImageView) bindings[5],
                (ImageView) bindings[9],
                (ImageView) bindings[19],
                (ImageView) bindings[23],
                (ImageView) bindings[15],
                (ImageView) bindings[11],
                (ImageView) bindings[8],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[10],
                (FrameLayout) bindings[3],
                (TextView) bindings[20],
                (TextView) bindings[24],
                (TextView) bindings[16],
                (TextView) bindings[12],
                (Toolbar) bindings[4],
                (TextView) bindings[21],
                (TextView) bindings[25],
                (TextView) bindings[17],
                (TextView) bindings[13]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags of the root and the slot-1 layout are both cleared after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are read under the lock; the included binding is asked
            // afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 here, not 1; either way any nonzero value makes hasPendingBindings return
            // true.
            mDirtyFlags = 2L;
        }
        // Invalidating the include here means one invalidateAll marks both layouts for rebinding.
        contentHome.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass within this one, after this binding's flags are
        // cleared.
        executeBindingsOn(contentHome);
    }
}
