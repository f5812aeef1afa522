/*
 * Base binding for a screen made of a back button, a banner strip and an included
 * ContentHomeBinding, shaped like CategoryListBinding.
 */
package app.media.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding2.ContentHomeBinding;

public abstract class MyVideosBinding extends ViewDataBinding {
    public final ImageView backButton;

    public final LinearLayout banner;

    public final ContentHomeBinding content;

    public MyVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton,
            LinearLayout banner,
            ContentHomeBinding content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.banner = banner;
        this.content = content;
        // Makes this binding the container of the included one, so its pending bindings run with
        // this one's.
        setContainedBinding(this.content);
    }
}
