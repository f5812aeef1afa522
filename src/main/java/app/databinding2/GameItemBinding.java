/*
 * Binds a game item row: mapBindings fills a five-slot array with the root at slot 0 and the id
 * table's views at slots 1 to 4, and the private constructor casts each slot into the base holder.
 * The root is also kept as mboundView0. A binding pass has nothing to write, so it only clears the
 * dirty flags.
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

public class GameItemBinding extends BaseGameItemBinding {

    /**
     * Id-to-slot table; for example R.id.llViewALl maps to 4, which the constructor casts to
     * LinearLayout as its third view argument.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.ivGame, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.llViewALl, 4);
    }

    /**
     * Root RelativeLayout from slot 0, held apart from layoutMain, which comes from slot 1.
     */
    public final RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    public GameItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private GameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (RelativeLayout) bindings[1],
                (LinearLayout) bindings[4],
                (TextView) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, unlike the category and empty-state bindings, which
        // set a layout-name string.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
