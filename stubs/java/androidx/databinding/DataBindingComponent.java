// Stand-in for the androidx.databinding runtime (not served): the component generated code passes around.
package androidx.databinding;

/** Holds instance binding adapters; this app has none, so it only travels through the bindings. */
public interface DataBindingComponent {
}
