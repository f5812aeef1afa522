/*
 * Holds the home screen's views as final fields: the toolbar, back, search, category and filter
 * controls, a loader, a banner and an included ContentHomeBinding. Each of the four sort options
 * (random, popular, latest, oldest) has a LinearLayout, an ImageView and two TextViews. The tv*
 * TextViews are also exposed under check-style names, imgFilter as filterButton and contentHome as
 * videoList. The constructor links the included binding to this one, so a subclass can refresh it
 * as part of its own rebinds.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class BaseHomeBinding extends ViewDataBinding {
  public final AVLoadingIndicatorView aviLoader;

  public final LinearLayout banner;

  public final LinearLayout categoryBtn;

  public final ImageView categoryIcon;

  /**
   * Binding of the included content layout, reached by other code either as contentHome or as
   * videoList.
   */
  public final ContentHomeBinding contentHome;

  public final ImageView imgBack;

  public final ImageView imgFilter;

  public final ImageView imgLatest;

  public final ImageView imgOldest;

  public final ImageView imgPopular;

  public final ImageView imgRandom;

  public final ImageView imgSearch;

  public final LinearLayout layoutLatest;

  public final LinearLayout layoutOldest;

  public final LinearLayout layoutPopular;

  public final LinearLayout layoutRandom;

  public final FrameLayout statusBar;

  public final TextView textLatest;

  public final TextView textOldest;

  public final TextView textPopular;

  public final TextView textRandom;

  public final Toolbar toolbar;

  public final TextView tvlatest;

  public final TextView tvold;

  public final TextView tvpopular;

  public final TextView tvrandom;

  // The same views under the names their callers use.
  public final TextView randomCheck;

  public final TextView popularCheck;

  public final TextView newestCheck;

  public final TextView oldestCheck;

  public final ImageView filterButton;

  public final ContentHomeBinding videoList;

  /**
   * Parameters follow alphabetical field order, not screen order, and seven are ImageViews, so a
   * swapped argument still compiles; callers must match each cast to its position.
   */
  public BaseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView aviLoader, LinearLayout banner, LinearLayout categoryBtn,
      ImageView categoryIcon, ContentHomeBinding contentHome, ImageView imgBack,
      ImageView imgFilter, ImageView imgLatest, ImageView imgOldest, ImageView imgPopular,
      ImageView imgRandom, ImageView imgSearch, LinearLayout layoutLatest,
      LinearLayout layoutOldest, LinearLayout layoutPopular, LinearLayout layoutRandom,
      FrameLayout statusBar, TextView textLatest, TextView textOldest, TextView textPopular,
      TextView textRandom, Toolbar toolbar, TextView tvlatest, TextView tvold, TextView tvpopular,
      TextView tvrandom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aviLoader = aviLoader;
    this.banner = banner;
    this.categoryBtn = categoryBtn;
    this.categoryIcon = categoryIcon;
    this.contentHome = contentHome;
    // Registers contentHome as contained in this binding; the call reads the field, so it has to
    // come after the assignment above.
    setContainedBinding(this.contentHome);
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.imgLatest = imgLatest;
    this.imgOldest = imgOldest;
    this.imgPopular = imgPopular;
    this.imgRandom = imgRandom;
    this.imgSearch = imgSearch;
    this.layoutLatest = layoutLatest;
    this.layoutOldest = layoutOldest;
    this.layoutPopular = layoutPopular;
    this.layoutRandom = layoutRandom;
    this.statusBar = statusBar;
    this.textLatest = textLatest;
    this.textOldest = textOldest;
    this.textPopular = textPopular;
    this.textRandom = textRandom;
    this.toolbar = toolbar;
    this.tvlatest = tvlatest;
    this.tvold = tvold;
    this.tvpopular = tvpopular;
    this.tvrandom = tvrandom;
    // The alias names do not match the view names one for one: newestCheck is tvlatest and
    // oldestCheck is tvold.
    this.randomCheck = tvrandom;
    this.popularCheck = tvpopular;
    this.newestCheck = tvlatest;
    this.oldestCheck = tvold;
    // filterButton is the same ImageView as imgFilter, and videoList the same binding as
    // contentHome.
    this.filterButton = imgFilter;
    this.videoList = contentHome;
  }
}
