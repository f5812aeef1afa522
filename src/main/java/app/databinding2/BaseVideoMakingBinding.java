/*
 * Holds the video-making screen's views as final fields: back and export controls, an ExoPlayer
 * PlayerView with its AspectRatioFrameLayout, CardView and ProgressBar, a thumbnail, an image
 * RecyclerView and an included ExportVideoBinding. It defines no alias fields, unlike most of the
 * other holders here. The constructor stores each reference and links the included export binding
 * to this one, so it can be refreshed along with it.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class BaseVideoMakingBinding extends ViewDataBinding {
  public final TextView btnExportVideo;

  public final CardView cvView;

  public final PlayerView exoPlayerVideoDetail;

  public final ImageView exoThumb;

  public final ImageView ibBack;

  public final AspectRatioFrameLayout layoutAspectView;

  /**
   * Binding of the included export layout; the constructor registers it as contained in this
   * binding.
   */
  public final ExportVideoBinding layoutExportVideo;

  public final RelativeLayout llAvialHeight;

  public final LinearLayout llVideoParent;

  public final ProgressBar progressBarExoplayer;

  public final RecyclerView rvImageList;

  public final FrameLayout statusBar;

  public final View viewMain;

  /**
   * Parameters are in alphabetical field order, and several share a type (two ImageViews, two
   * RelativeLayout-family containers), so a swapped argument would still compile.
   */
  public BaseVideoMakingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExportVideo, CardView cvView, PlayerView exoPlayerVideoDetail, ImageView exoThumb,
      ImageView ibBack, AspectRatioFrameLayout layoutAspectView, ExportVideoBinding layoutExportVideo,
      RelativeLayout llAvialHeight, LinearLayout llVideoParent, ProgressBar progressBarExoplayer,
      RecyclerView rvImageList, FrameLayout statusBar, View viewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExportVideo = btnExportVideo;
    this.cvView = cvView;
    this.exoPlayerVideoDetail = exoPlayerVideoDetail;
    this.exoThumb = exoThumb;
    this.ibBack = ibBack;
    this.layoutAspectView = layoutAspectView;
    this.layoutExportVideo = layoutExportVideo;
    // Must follow the field assignment because it passes the field, not the parameter.
    setContainedBinding(this.layoutExportVideo);
    this.llAvialHeight = llAvialHeight;
    this.llVideoParent = llVideoParent;
    this.progressBarExoplayer = progressBarExoplayer;
    this.rvImageList = rvImageList;
    this.statusBar = statusBar;
    this.viewMain = viewMain;
  }
}
