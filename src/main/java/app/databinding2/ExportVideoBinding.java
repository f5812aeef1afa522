/*
 * Declares the export screen's views as final public fields for a subclass that finds them and
 * passes them to the constructor, which stores each one in turn.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class ExportVideoBinding extends ViewDataBinding {
    public final LinearLayout nativeContainer;

    public final RelativeLayout playBtnLayout;

    public final ProgressBar progress;

    public final Spinner selector;

    // The same views under the names their callers use.
    public final RelativeLayout selectedImage;

    public ExportVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout nativeContainer,
            RelativeLayout playBtnLayout,
            ProgressBar progress,
            Spinner selector) {
        // There are no nested bindings here, so nothing is registered with setContainedBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeContainer = nativeContainer;
        this.playBtnLayout = playBtnLayout;
        this.progress = progress;
        this.selector = selector;
        // Aliases playBtnLayout; both are final, so the two fields always refer to the same
        // RelativeLayout.
        this.selectedImage = playBtnLayout;
    }
}
