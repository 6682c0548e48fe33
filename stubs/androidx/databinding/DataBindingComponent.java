// Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime, not served by any registry):
// the holder of binding adapters; no binding adapter here needs one.
package androidx.databinding;

public interface DataBindingComponent {
}
