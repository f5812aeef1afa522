/*
 * Binds the video preview screen: mapBindings fills an 18-slot array with the root at slot 0, a
 * LinearLayout at slot 1 and the id table's views at slots 2 to 17. The constructor casts those
 * sixteen id slots into the base holder and keeps the first two as mboundView0 and mboundView1.
 * With no include and no bound values, the flag methods only track one pending rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.evnora.ticktock.R;

public class VideoPreviewBinding extends BaseVideoPreviewBinding {

    /**
     * Ids start at slot 2 because slots 0 and 1 are the root and the LinearLayout kept as
     * mboundView1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.rlHeaer, 3);
        sViewsWithIds.put(R.id.ib_back, 4);
        sViewsWithIds.put(R.id.ib_back_home, 5);
        sViewsWithIds.put(R.id.llAvialHeight, 6);
        sViewsWithIds.put(R.id.ll_video_parent, 7);
        sViewsWithIds.put(R.id.cv_view, 8);
        sViewsWithIds.put(R.id.layout_aspect_view, 9);
        sViewsWithIds.put(R.id.exo_player_video_detail, 10);
        sViewsWithIds.put(R.id.progressBar_exoplayer, 11);
        sViewsWithIds.put(R.id.view_main, 12);
        sViewsWithIds.put(R.id.iv_wa, 13);
        sViewsWithIds.put(R.id.iv_fb, 14);
        sViewsWithIds.put(R.id.iv_insta, 15);
        sViewsWithIds.put(R.id.iv_share, 16);
        sViewsWithIds.put(R.id.iv_download, 17);
    }

    public final RelativeLayout mboundView0;

    /**
     * The slot-1 LinearLayout; it is not in the id table, and the base holder has no field for it.
     */
    public final LinearLayout mboundView1;

    public long mDirtyFlags = -1L;

    public VideoPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root, the slot-1 layout and sixteen ids; no include table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private VideoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base holder's alphabetical parameters; for example ivDownload comes
        // from slot 17, while ivWa, the last icon argument, comes from slot 13.
        super(bindingComponent, root, 0,
                (CardView) bindings[8],
                (PlayerView) bindings[10],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[17],
                (ImageView) bindings[14],
                (ImageView) bindings[15],
                (ImageView) bindings[16],
                (ImageView) bindings[13],
                (AspectRatioFrameLayout) bindings[9],
                (RelativeLayout) bindings[6],
                (LinearLayout) bindings[7],
                (ProgressBar) bindings[11],
                (RelativeLayout) bindings[3],
                (FrameLayout) bindings[2],
                (View) bindings[12]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root keeps the layout-name string as its tag, while the slot-1 layout's tag is
        // cleared below.
        this.mboundView0.setTag("layout/activity_video_preview_0");
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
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
            // Sets 1, so hasPendingBindings returns true until the scheduled pass runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags; no views are written.
            this.mDirtyFlags = 0;
        }
    }
}
