/*
 * Holds an empty-state block's views: a TextView used as a start button and a LinearLayout that is
 * also reachable as emptyLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseNoCreationsBinding extends ViewDataBinding {
  public final TextView btnStartCreating;

  public final LinearLayout llStartCreating;

  // The same views under the names their callers use.
  public final LinearLayout emptyLayout;

  /**
   * emptyLayout is assigned from the same argument as llStartCreating, so both fields always name
   * one view.
   */
  public BaseNoCreationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStartCreating, LinearLayout llStartCreating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartCreating = btnStartCreating;
    this.llStartCreating = llStartCreating;
    this.emptyLayout = llStartCreating;
  }
}
