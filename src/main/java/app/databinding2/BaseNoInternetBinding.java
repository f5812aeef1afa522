/*
 * Holds a connection-error block's views: a retry TextView, a LinearLayout and a message TextView,
 * with errorView and retryButton as second names for the layout and the button.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseNoInternetBinding extends ViewDataBinding {
  public final TextView btnTryAgain;

  public final LinearLayout llNoInternet;

  public final TextView tvConnectionProb;

  // The same views under the names their callers use.
  public final LinearLayout errorView;

  public final TextView retryButton;

  /**
   * tvConnectionProb has no alias; the two aliases are set last, from the same parameters as their
   * originals.
   */
  public BaseNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTryAgain, LinearLayout llNoInternet, TextView tvConnectionProb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.llNoInternet = llNoInternet;
    this.tvConnectionProb = tvConnectionProb;
    this.errorView = llNoInternet;
    this.retryButton = btnTryAgain;
  }
}
