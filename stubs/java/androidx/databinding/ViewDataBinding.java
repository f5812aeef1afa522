// Stand-in for androidx.databinding:databinding-runtime's ViewDataBinding (the runtime AAR is not served):
// collects a bound layout's tagged and id'd views into the generated binding's slots, and runs its bindings.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private final View root;

    // The binding of the layout that includes this one: it runs the bindings of both.
    private ViewDataBinding containing;

    /**
     * The binding component and localFieldCount are ignored here; the library keeps the component
     * and makes one field observer per local field.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract void executeBindings();

    // The bindings run on the root's next message.
    protected void requestRebind() {
        if (containing != null) {
            containing.requestRebind();
        } else {
            // Each call posts another run through View.post; the library sets a pending flag, so a
            // second request before the run posts nothing, and waits for the next frame.
            root.post(() -> executeBindingsOn(this));
        }
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containing = this;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    // Slot 0 is the root; a view tagged "binding_<n>" goes in slot n, a view whose id viewsWithIds lists in that
    // slot, and a view tagged with an included layout gets that layout's own binding in the slot includes names.
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        collect(root, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void collect(View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            bindings[Integer.parseInt(((String) tag).substring("binding_".length()))] = view;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID && viewsWithIds.get(view.getId(), -1) >= 0) {
            bindings[viewsWithIds.get(view.getId())] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (!bindIncluded(child, bindings, includes)) {
                    collect(child, bindings, includes, viewsWithIds);
                }
            }
        }
    }

    private static boolean bindIncluded(View child, Object[] bindings, IncludedLayouts includes) {
        if (includes == null || !(child.getTag() instanceof String)) {
            return false;
        }
        for (int i = 0; i < includes.layouts.length; i++) {
            for (int j = 0; includes.layouts[i] != null && j < includes.layouts[i].length; j++) {
                int slot = includes.indexes[i][j];
                if (child.getTag().equals("layout/" + includes.layouts[i][j] + "_0") && bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.bind(child, includes.layoutIds[i][j]);
                    return true;
                }
            }
        }
        return false;
    }

    public static class IncludedLayouts {
        public final String[][] layouts;

        public final int[][] indexes;

        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
