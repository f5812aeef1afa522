/*
 * Holds a game item's views as final fields: an image, a RelativeLayout, a "view all" LinearLayout
 * and a name TextView. mainLayout and viewAllLayout are second names for layoutMain and llViewALl.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseGameItemBinding extends ViewDataBinding {
  public final ImageView ivGame;

  public final RelativeLayout layoutMain;

  public final LinearLayout llViewALl;

  public final TextView tvName;

  // The same views under the names their callers use.
  public final RelativeLayout mainLayout;

  public final LinearLayout viewAllLayout;

  /**
   * Each alias is assigned from the same argument as its original, so changing which view a field
   * gets means changing both assignments together.
   */
  public BaseGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGame, RelativeLayout layoutMain, LinearLayout llViewALl, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGame = ivGame;
    this.layoutMain = layoutMain;
    this.llViewALl = llViewALl;
    this.tvName = tvName;
    this.mainLayout = layoutMain;
    this.viewAllLayout = llViewALl;
  }
}
