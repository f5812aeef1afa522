/*
 * Holds the views of the save-size dialog as public final fields: a close icon, a save button, and
 * three options (default, 1.5x, 2x), each made of a row layout, an icon, a title and a size label.
 * A concrete subclass maps the layout and passes the views in, and the StoryEditorSave click
 * listeners restyle them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SaveMemesBinding extends ViewDataBinding {
    public final TextView btnSave;

    public final ImageView imgClose;

    public final ImageView imgSave1o5x;

    public final ImageView imgSave2x;

    public final ImageView imgSaveDefault;

    public final LinearLayout option1o5x;

    public final LinearLayout option2x;

    public final LinearLayout optionDefault;

    public final TextView tvSave1o5xSize;

    public final TextView tvSave1o5xTitle;

    public final TextView tvSave2xSize;

    public final TextView tvSave2xTitle;

    public final TextView tvSaveDefaultSize;

    public final TextView tvSaveDefaultTitle;

    /**
     * The component, root and local field count go to ViewDataBinding, and the fourteen views
     * follow in alphabetical field order. Subclasses must pass them in exactly that order, since
     * several share a type and the casts would not catch a swap.
     */
    public SaveMemesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnSave,
            ImageView imgClose,
            ImageView imgSave1o5x,
            ImageView imgSave2x,
            ImageView imgSaveDefault,
            LinearLayout option1o5x,
            LinearLayout option2x,
            LinearLayout optionDefault,
            TextView tvSave1o5xSize,
            TextView tvSave1o5xTitle,
            TextView tvSave2xSize,
            TextView tvSave2xTitle,
            TextView tvSaveDefaultSize,
            TextView tvSaveDefaultTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.imgClose = imgClose;
        this.imgSave1o5x = imgSave1o5x;
        this.imgSave2x = imgSave2x;
        this.imgSaveDefault = imgSaveDefault;
        this.option1o5x = option1o5x;
        this.option2x = option2x;
        this.optionDefault = optionDefault;
        this.tvSave1o5xSize = tvSave1o5xSize;
        this.tvSave1o5xTitle = tvSave1o5xTitle;
        this.tvSave2xSize = tvSave2xSize;
        this.tvSave2xTitle = tvSave2xTitle;
        this.tvSaveDefaultSize = tvSaveDefaultSize;
        this.tvSaveDefaultTitle = tvSaveDefaultTitle;
    }
}
