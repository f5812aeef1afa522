/*
 * Holds a plain View and a RecyclerView as final fields, with recyclerView kept as a second name
 * for listView.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
  public final View contentView;

  public final RecyclerView listView;

  // The same views under the names their callers use.
  public final RecyclerView recyclerView;

  /**
   * recyclerView takes listView's argument, so both fields always point at the same list.
   */
  public BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.listView = listView;
    this.recyclerView = listView;
  }
}
