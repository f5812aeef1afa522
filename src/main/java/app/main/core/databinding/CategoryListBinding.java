/*
 * Base binding for a category list screen: a back button, a banner strip, and an included recycler
 * layout whose own binding becomes the content field.
 */
package app.main.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding2.BaseRecyclerBinding;

public abstract class CategoryListBinding extends ViewDataBinding {
    public final ImageView backButton;

    public final LinearLayout banner;

    public final BaseRecyclerBinding content;

    public CategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton,
            LinearLayout banner,
            BaseRecyclerBinding content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.banner = banner;
        this.content = content;
        // Links the included binding to this one, so its pending rebinds run as part of this
        // binding's.
        setContainedBinding(this.content);
    }
}
