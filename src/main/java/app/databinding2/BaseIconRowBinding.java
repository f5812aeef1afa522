/*
 * Holds an icon row's views as final fields: left and right ImageViews, a RelativeLayout and a
 * name TextView. Three of the four also get a second field name.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseIconRowBinding extends ViewDataBinding {
  public final ImageView imgRowLeftIcon;

  public final ImageView imgRowRightIcon;

  public final RelativeLayout layoutRowMain;

  public final TextView textRowIconName;

  // The same views under the names their callers use.
  public final ImageView leftIcon;

  public final RelativeLayout rowLayout;

  public final TextView titleText;

  /**
   * leftIcon, rowLayout and titleText are set from the same parameters as imgRowLeftIcon,
   * layoutRowMain and textRowIconName; imgRowRightIcon is the one view with no alias, so callers
   * reach it only by that name.
   */
  public BaseIconRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRowLeftIcon, ImageView imgRowRightIcon, RelativeLayout layoutRowMain,
      TextView textRowIconName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRowLeftIcon = imgRowLeftIcon;
    this.imgRowRightIcon = imgRowRightIcon;
    this.layoutRowMain = layoutRowMain;
    this.textRowIconName = textRowIconName;
    this.leftIcon = imgRowLeftIcon;
    this.rowLayout = layoutRowMain;
    this.titleText = textRowIconName;
  }
}
