/*
 * Binds a video playback layout: mapBindings fills slot 0 with the root RelativeLayout, slot 1
 * with video_view and slot 2 with back_button, and the private constructor casts them into
 * videoView, backButton and mboundView0. There are no includes or expressions, so invalidateAll
 * only marks the binding dirty and requests a rebind, and executeBindings only clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.evnora.ticktock.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlayMyVideoBinding extends BaseSimpleRelativeBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.back_button, 2);
    }

    public final VideoView videoView;
    public final ImageView backButton;
    public final RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    public PlayMyVideoBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: one per entry in sViewsWithIds, plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PlayMyVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.videoView = (VideoView) bindings[1];
        this.backButton = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root under the library's dataBinding tag lets code that
        // holds only the root view retrieve the binding.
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
