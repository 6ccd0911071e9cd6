// Stand-in for the androidx.databinding runtime (not served): an observable int.
package androidx.databinding;

/** Holds an int and notifies its callbacks (with id 0) when it changes. */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
