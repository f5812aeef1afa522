/*
 * Abstract binding for an image list row. It holds a thumbnail, an add icon, a color bar view, and
 * the RelativeLayout that acts as the select button. The constructor only stores the views mapped
 * by a concrete subclass, and the fields are final from then on.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRowLayoutImageListBinding extends ViewDataBinding {
    public final ImageView addIcon;

    public final View colorBar;

    public final RelativeLayout selectButton;

    public final ImageView thumbnail;

    public BaseRowLayoutImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView addIcon,
            View colorBar,
            RelativeLayout selectButton,
            ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addIcon = addIcon;
        this.colorBar = colorBar;
        this.selectButton = selectButton;
        this.thumbnail = thumbnail;
    }
}
