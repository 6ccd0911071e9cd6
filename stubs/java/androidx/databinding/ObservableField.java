// Stand-in for the androidx.databinding runtime (not served): an observable holder of one value.
package androidx.databinding;

import androidx.annotation.Nullable;

/** Holds one value and notifies its callbacks (with id 0) when another value is set. */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    @Nullable
    public T get() {
        return mValue;
    }

    /** Stores the value; the callbacks hear of it only when it is not the same object as before. */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
