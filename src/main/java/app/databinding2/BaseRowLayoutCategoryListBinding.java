/*
 * Abstract binding for a category list row. It holds a background view, the row's RelativeLayout
 * container, and two text views for an initial and a name. It declares no variables, so the
 * constructor only stores the views a concrete subclass has already mapped.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRowLayoutCategoryListBinding extends ViewDataBinding {
    public final View background;

    public final RelativeLayout container;

    public final TextView initial;

    public final TextView name;

    public BaseRowLayoutCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View background,
            RelativeLayout container,
            TextView initial,
            TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.container = container;
        this.initial = initial;
        this.name = name;
    }
}
