// Stand-in for the androidx.databinding runtime (not served): hooks around a binding's rebind.
package androidx.databinding;

/** Told before a binding rebinds its views; onPreBind can cancel the rebind. */
public abstract class OnRebindCallback<T extends ViewDataBinding> {

    /** Returns false to cancel this rebind (onCanceled follows). */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }
}
