// Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (not served). The app's
// bindings take it as a parameter only.
package androidx.databinding;

public interface DataBindingComponent {
}
