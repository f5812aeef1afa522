/*
 * Concrete binding for the save-size dialog layout. The id table gives each of fourteen views a
 * slot from 1 to 14, and mapBindings fills a 15-slot array with the root LinearLayout at 0. The
 * private constructor passes the slots to SaveMemesBinding in its field order. The root is kept
 * here as mboundView0, since the base class has no field for it. No variables are bound, so
 * executeBindings only resets the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnora.ticktock.R;

public class SaveMemesDialogBinding extends SaveMemesBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.option_default, 2);
        sViewsWithIds.put(R.id.img_save_default, 3);
        sViewsWithIds.put(R.id.tv_save_default_title, 4);
        sViewsWithIds.put(R.id.tv_save_default_size, 5);
        sViewsWithIds.put(R.id.option_1o5x, 6);
        sViewsWithIds.put(R.id.img_save_1o5x, 7);
        sViewsWithIds.put(R.id.tv_save_1o5x_title, 8);
        sViewsWithIds.put(R.id.tv_save_1o5x_size, 9);
        sViewsWithIds.put(R.id.option_2x, 10);
        sViewsWithIds.put(R.id.img_save_2x, 11);
        sViewsWithIds.put(R.id.tv_save_2x_title, 12);
        sViewsWithIds.put(R.id.tv_save_2x_size, 13);
        sViewsWithIds.put(R.id.btn_save, 14);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public SaveMemesDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen is the root plus the fourteen ids above; a new id needs both a table entry and a
        // larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private SaveMemesDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table's numbering while the arguments follow the base's field order;
        // for example, btnSave is slot 14 but the first argument, and imgClose is slot 1 but the
        // second.
        super(bindingComponent, root, 0,
                (TextView) bindings[14],
                (ImageView) bindings[1],
                (ImageView) bindings[7],
                (ImageView) bindings[11],
                (ImageView) bindings[3],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[2],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[13],
                (TextView) bindings[12],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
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
            // Resetting to 0 makes hasPendingBindings report false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
