package support.outline;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Inflates a data-bound list row with the context of the given view group.
 */
public class StringBuildUtil {

    public static <T extends ViewDataBinding> T inflateBinding(ViewGroup viewGroup, int layoutId, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layoutId, parent, attach);
    }
}
