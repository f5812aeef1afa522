/*
 * Abstract binding for a video list row. It holds a thumbnail, a title, a badge icon and label,
 * and the row container. The constructor only stores views mapped by a concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRowLayoutVideoListBinding extends ViewDataBinding {
    public final ImageView badgeIcon;

    public final TextView badgeLabel;

    public final RelativeLayout container;

    public final ImageView thumbnail;

    public final TextView title;

    // The same views under the names their callers use.
    public final RelativeLayout itemLayout;

    public BaseRowLayoutVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView badgeIcon,
            TextView badgeLabel,
            RelativeLayout container,
            ImageView thumbnail,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeIcon = badgeIcon;
        this.badgeLabel = badgeLabel;
        this.container = container;
        this.thumbnail = thumbnail;
        this.title = title;
        // Both fields refer to the same RelativeLayout, so a listener or visibility set through
        // one is seen through the other.
        this.itemLayout = container;
    }
}
