// Stand-in for the databinding-runtime library's R class (not served): the view-tag key under which a
// root view holds its binding, an id of the app's own resources (values/binding.xml).
package androidx.databinding.library;

public final class R {

    public static final class id {
        public static final int dataBinding = com.evnora.ticktock.R.id.dataBinding;
    }
}
