// Stand-in for the DataBindingComponent that the data binding compiler writes into an app: the served
// runtime is built against it but leaves it out.
package androidx.databinding;

/** Holds instance binding adapters; this app has none, so it only travels through the bindings. */
public interface DataBindingComponent {
}
