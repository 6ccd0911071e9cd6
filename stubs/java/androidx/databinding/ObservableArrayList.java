// Stand-in for the androidx.databinding runtime (not served): an ArrayList that tells its listeners of changes.
package androidx.databinding;

import java.util.ArrayList;

/** An ArrayList whose adds and removals are told to its OnListChangedCallbacks. */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private transient ListChangeRegistry mListeners = new ListChangeRegistry();

    @Override
    public void addOnListChangedCallback(ObservableList.OnListChangedCallback<? extends ObservableList<T>> listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(ObservableList.OnListChangedCallback<? extends ObservableList<T>> listener) {
        mListeners.remove(listener);
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        mListeners.notifyInserted(this, size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        mListeners.notifyInserted(this, index, 1);
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        if (oldSize != 0) {
            mListeners.notifyRemoved(this, 0, oldSize);
        }
    }

    @Override
    public T remove(int index) {
        T value = super.remove(index);
        mListeners.notifyRemoved(this, index, 1);
        return value;
    }
}
