/*
 * Abstract binding for a main layout whose only typed field is an included BaseHomeBinding. The
 * constructor registers it as a contained binding, so it rebinds together with this one.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final BaseHomeBinding content;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseHomeBinding content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        setContainedBinding(this.content);
    }
}
