// Stand-in for the androidx.databinding runtime (not served): an observable int.
package androidx.databinding;

/** Holds an int, which the bindings read and listen to as to any Observable. */
public class ObservableInt extends BaseObservable {
    private final int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }
}
