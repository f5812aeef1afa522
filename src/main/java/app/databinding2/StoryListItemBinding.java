/*
 * Base binding for a story-list row, with the same two views as StoryItemBinding but kept as a
 * separate type; RowStoryListBinding fills the layout and thumbnail fields from its mapped views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class StoryListItemBinding extends ViewDataBinding {
    public final RelativeLayout itemLayout;

    public final ImageView thumbImage;

    public StoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout itemLayout,
            ImageView thumbImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.thumbImage = thumbImage;
    }
}
