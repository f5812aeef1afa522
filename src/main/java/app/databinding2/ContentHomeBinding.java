/*
 * Declares the views of the home content layout as final public fields, including two nested
 * bindings for the empty and error states, for a subclass that locates the views and passes them
 * up. The constructor stores each view and registers the two nested bindings with
 * setContainedBinding, which makes their rebind requests go through this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ContentHomeBinding extends ViewDataBinding {
    public final BaseNoCreationsBinding emptyState;

    public final TextView emptyView;

    public final BaseNoInternetBinding errorLayout;

    public final ProgressBar loadingView;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    // The same views under the names their callers use.
    public final ProgressBar loadingIndicator;

    public ContentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseNoCreationsBinding emptyState,
            TextView emptyView,
            BaseNoInternetBinding errorLayout,
            ProgressBar loadingView,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyState = emptyState;
        setContainedBinding(this.emptyState);
        this.emptyView = emptyView;
        this.errorLayout = errorLayout;
        setContainedBinding(this.errorLayout);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        // This is the same ProgressBar object as loadingView, so showing or hiding it through
        // either field affects one view.
        this.loadingIndicator = loadingView;
    }
}
