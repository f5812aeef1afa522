/*
 * Binds the video-making screen: mapBindings fills a 14-slot array with the root at slot 0, the
 * included layout_export_video binding at slot 1 and the id table's views at slots 2 to 13. The
 * constructor casts these into the parent constructor's parameters. Like the home binding, it
 * forwards pending checks, invalidation and execution to its included binding, so one rebind of
 * this object also refreshes the export layout.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.evnora.ticktock.R;
import com.videomaker.app.databinding.CreateImageVideoBinding;

public class VideoMakingBinding extends CreateImageVideoBinding {

    /**
     * The include sits directly under the root (slot 0), and its binding is stored in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // 14 matches the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_export_video"}, new int[]{1}, new int[]{R.layout.layout_export_video});
        // Ids begin at slot 2, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.ib_back, 3);
        sViewsWithIds.put(R.id.btn_export_video, 4);
        sViewsWithIds.put(R.id.llAvialHeight, 5);
        sViewsWithIds.put(R.id.ll_video_parent, 6);
        sViewsWithIds.put(R.id.cv_view, 7);
        sViewsWithIds.put(R.id.layout_aspect_view, 8);
        sViewsWithIds.put(R.id.exo_player_video_detail, 9);
        sViewsWithIds.put(R.id.progressBar_exoplayer, 10);
        sViewsWithIds.put(R.id.view_main, 11);
        sViewsWithIds.put(R.id.exo_thumb, 12);
        sViewsWithIds.put(R.id.rv_image_list, 13);
    }

    public final RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    public VideoMakingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private VideoMakingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, not slot order; for example the first
        // is slot 4 (btn_export_video) and the last is slot 11 (view_main).
        super(bindingComponent, root, 1,
                (TextView) bindings[4],
                (CardView) bindings[7],
                (PlayerView) bindings[9],
                (ImageView) bindings[12],
                (ImageView) bindings[3],
                (AspectRatioFrameLayout) bindings[8],
                (ExportVideoBinding) bindings[1],
                (RelativeLayout) bindings[5],
                (LinearLayout) bindings[6],
                (ProgressBar) bindings[10],
                (RecyclerView) bindings[13],
                (FrameLayout) bindings[2],
                (View) bindings[11]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root keeps its layout-name tag.
        this.mboundView0.setTag("layout/activity_video_making_0");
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
        // Asked outside the lock, and only after this binding's own flags are found clear.
        if (layoutExportVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 rather than 1; anything nonzero counts as pending.
            mDirtyFlags = 2L;
        }
        // The export binding is invalidated too, before this binding's rebind is requested.
        layoutExportVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass right after this one clears its own flags.
        executeBindingsOn(layoutExportVideo);
    }
}
