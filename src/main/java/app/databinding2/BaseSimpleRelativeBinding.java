/*
 * Abstract binding with no view fields. It passes the root and counts straight to ViewDataBinding,
 * so views are reached only through the root.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSimpleRelativeBinding extends ViewDataBinding {

    public BaseSimpleRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
