/*
 * Binds a theme-list row: mapBindings returns three slots, with the root layout at 0, the card at
 * 1 and the thumbnail at 2. The constructor reorders them into BaseRowThemeListItemBinding's
 * parameter order. invalidateAll sets the dirty flag and executeBindings clears it, binding
 * nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnora.ticktock.R;

public class RowThemeListItemBinding extends BaseRowThemeListItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.thumbnail, 2);
    }

    public long mDirtyFlags = -1L;

    public RowThemeListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RowThemeListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the card, the root layout and the thumbnail in that order, so the
        // slots are passed as 1, 0, 2; a swap would fail the casts or put views in the wrong
        // fields.
        super(bindingComponent, root, 0,
                (CardView) bindings[1],
                (RelativeLayout) bindings[0],
                (ImageView) bindings[2]);
        this.itemLayout.setTag(null);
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
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
