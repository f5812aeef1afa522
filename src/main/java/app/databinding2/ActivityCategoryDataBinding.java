/*
 * Abstract data binding base for a category screen. It holds typed references to a back button, a
 * filter button and its anchor, a title, a banner, four sort options each paired with an indicator
 * view, and an included content layout. A concrete subclass maps the inflated views and passes
 * them all to this constructor in one call, after which the fields never change.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCategoryDataBinding extends ViewDataBinding {
    public final ImageView backButton;

    public final LinearLayout banner;

    /**
     * The binding of the included layout, not a plain view. It has its own pending-binding state,
     * which the subclass forwards to.
     */
    public final ContentHomeBinding content;

    public final RelativeLayout filterAnchor;

    public final ImageView filterButton;

    /**
     * Each sort row has its own indicator view. The pairs are random, popular, newest and oldest.
     */
    public final View newestIndicator;

    public final LinearLayout newestSort;

    public final View oldestIndicator;

    public final LinearLayout oldestSort;

    public final View popularIndicator;

    public final LinearLayout popularSort;

    public final View randomIndicator;

    public final LinearLayout randomSort;

    public final TextView title;

    public ActivityCategoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton,
            LinearLayout banner,
            ContentHomeBinding content,
            RelativeLayout filterAnchor,
            ImageView filterButton,
            View newestIndicator,
            LinearLayout newestSort,
            View oldestIndicator,
            LinearLayout oldestSort,
            View popularIndicator,
            LinearLayout popularSort,
            View randomIndicator,
            LinearLayout randomSort,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.banner = banner;
        this.content = content;
        // Registering the include makes this binding its parent, so rebinding this one can also
        // run the include's bindings.
        setContainedBinding(this.content);
        this.filterAnchor = filterAnchor;
        this.filterButton = filterButton;
        this.newestIndicator = newestIndicator;
        this.newestSort = newestSort;
        this.oldestIndicator = oldestIndicator;
        this.oldestSort = oldestSort;
        this.popularIndicator = popularIndicator;
        this.popularSort = popularSort;
        this.randomIndicator = randomIndicator;
        this.randomSort = randomSort;
        this.title = title;
    }
}
