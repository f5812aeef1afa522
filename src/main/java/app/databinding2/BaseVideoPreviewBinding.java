/*
 * Holds the video preview screen's views as final fields: a header RelativeLayout with back and
 * back-home ImageViews, a PlayerView with its aspect, card and progress views, and five action
 * ImageViews named ivDownload, ivFb, ivInsta, ivShare and ivWa. The player and its progress bar
 * are also reachable as playerView and progressBar. There is no included binding here, so the
 * constructor only stores references.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class BaseVideoPreviewBinding extends ViewDataBinding {
  public final CardView cvView;

  public final PlayerView exoPlayerVideoDetail;

  public final ImageView ibBack;

  public final ImageView ibBackHome;

  public final ImageView ivDownload;

  public final ImageView ivFb;

  public final ImageView ivInsta;

  public final ImageView ivShare;

  public final ImageView ivWa;

  public final AspectRatioFrameLayout layoutAspectView;

  public final RelativeLayout llAvialHeight;

  public final LinearLayout llVideoParent;

  public final ProgressBar progressBarExoplayer;

  public final RelativeLayout rlHeaer;

  public final FrameLayout statusBar;

  public final View viewMain;

  // The same views under the names their callers use.
  public final PlayerView playerView;

  public final ProgressBar progressBar;

  /**
   * Parameter order is alphabetical by field name; seven ImageViews come one after another, so
   * each cast from the mapped array must land on the right position.
   */
  public BaseVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvView, PlayerView exoPlayerVideoDetail, ImageView ibBack, ImageView ibBackHome,
      ImageView ivDownload, ImageView ivFb, ImageView ivInsta, ImageView ivShare,
      ImageView ivWa, AspectRatioFrameLayout layoutAspectView, RelativeLayout llAvialHeight,
      LinearLayout llVideoParent, ProgressBar progressBarExoplayer, RelativeLayout rlHeaer,
      FrameLayout statusBar, View viewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvView = cvView;
    this.exoPlayerVideoDetail = exoPlayerVideoDetail;
    this.ibBack = ibBack;
    this.ibBackHome = ibBackHome;
    this.ivDownload = ivDownload;
    this.ivFb = ivFb;
    this.ivInsta = ivInsta;
    this.ivShare = ivShare;
    this.ivWa = ivWa;
    this.layoutAspectView = layoutAspectView;
    this.llAvialHeight = llAvialHeight;
    this.llVideoParent = llVideoParent;
    this.progressBarExoplayer = progressBarExoplayer;
    this.rlHeaer = rlHeaer;
    this.statusBar = statusBar;
    this.viewMain = viewMain;
    // The two aliases are set last, from the same parameters as exoPlayerVideoDetail and
    // progressBarExoplayer.
    this.playerView = exoPlayerVideoDetail;
    this.progressBar = progressBarExoplayer;
  }
}
