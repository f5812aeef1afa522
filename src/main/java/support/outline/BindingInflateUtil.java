/*
 * Inflates a data-binding layout with a LayoutInflater built from one view group's context.
 */
package support.outline;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * List-row inflation: inflates a data-binding layout with the parent's context.
 */
public class BindingInflateUtil {

    public static ViewDataBinding inflateBinding(ViewGroup contextView, int layoutId, ViewGroup parent, boolean attach) {
        // contextView only supplies the context; parent and attach decide where the inflated root
        // goes and whether it is attached.
        return DataBindingUtil.inflate(LayoutInflater.from(contextView.getContext()), layoutId, parent, attach);
    }
}
