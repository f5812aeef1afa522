/*
 * Extends the video-making binding and re-exposes some of the views it receives under other public
 * names. The constructor passes every argument to the superclass unchanged and in the same order,
 * then copies five views into final fields. The included export layout binding goes into four
 * fields at once. No behaviour is added beyond these extra references.
 */
package com.videomaker.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import app.databinding2.BaseVideoMakingBinding;
import app.databinding2.ExportVideoBinding;

/**
 * The activity_video_making binding under the names the video maker uses.
 */
public abstract class CreateImageVideoBinding extends BaseVideoMakingBinding {
    public final ImageView backButton;

    public final TextView exportButton;

    public final PlayerView playerView;

    public final RecyclerView imageListView;

    public final ProgressBar progressBar;

    // The included export overlay: its play button layout, progress view and native-ad container.
    public final ExportVideoBinding videoEditorBinding;

    public final ExportVideoBinding progressLayout;

    public final ExportVideoBinding controls;

    public final ExportVideoBinding imageSection;

    public CreateImageVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnExportVideo, CardView cvView, PlayerView exoPlayerVideoDetail, ImageView exoThumb,
            ImageView ibBack, AspectRatioFrameLayout layoutAspectView, ExportVideoBinding layoutExportVideo,
            RelativeLayout llAvialHeight, LinearLayout llVideoParent, ProgressBar progressBarExoplayer,
            RecyclerView rvImageList, FrameLayout statusBar, View viewMain) {
        // The superclass still receives every view under its own parameter order, so its fields
        // keep working; the fields below only point at those same objects.
        super(_bindingComponent, _root, _localFieldCount, btnExportVideo, cvView, exoPlayerVideoDetail, exoThumb,
                ibBack, layoutAspectView, layoutExportVideo, llAvialHeight, llVideoParent, progressBarExoplayer,
                rvImageList, statusBar, viewMain);
        // Each alias is assigned from the matching constructor argument, so it is never null
        // unless that argument was.
        this.backButton = ibBack;
        this.exportButton = btnExportVideo;
        this.playerView = exoPlayerVideoDetail;
        this.imageListView = rvImageList;
        this.progressBar = progressBarExoplayer;
        // All four fields hold the same ExportVideoBinding instance, so a change made through one
        // is seen through the other three.
        this.videoEditorBinding = layoutExportVideo;
        this.progressLayout = layoutExportVideo;
        this.controls = layoutExportVideo;
        this.imageSection = layoutExportVideo;
    }
}
