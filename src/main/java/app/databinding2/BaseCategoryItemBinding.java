/*
 * Holds a category row's views, a RelativeLayout and a title TextView, as final fields; rootLayout
 * and titleText refer to the same two objects as layoutMain and textCategoryTitle.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCategoryItemBinding extends ViewDataBinding {
  public final RelativeLayout layoutMain;

  public final TextView textCategoryTitle;

  // The same views under the names their callers use.
  public final RelativeLayout rootLayout;

  public final TextView titleText;

  /**
   * The aliases are set from the same parameters as the originals, so each pair stays one view for
   * the life of the binding.
   */
  public BaseCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutMain, TextView textCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.textCategoryTitle = textCategoryTitle;
    this.rootLayout = layoutMain;
    this.titleText = textCategoryTitle;
  }
}
