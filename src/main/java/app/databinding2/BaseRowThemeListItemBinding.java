/*
 * Abstract binding for a theme list item. It holds the card, the RelativeLayout inside it and the
 * thumbnail image view. The constructor only stores the views a concrete subclass mapped from the
 * layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRowThemeListItemBinding extends ViewDataBinding {
    public final CardView cardView;

    public final RelativeLayout itemLayout;

    public final ImageView thumbnail;

    public BaseRowThemeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView,
            RelativeLayout itemLayout,
            ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.itemLayout = itemLayout;
        this.thumbnail = thumbnail;
    }
}
