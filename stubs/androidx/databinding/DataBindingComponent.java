// Stand-in for androidx.databinding:databinding-runtime (not served): the component handed to
// bindings for instance binding adapters; the app has none, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
