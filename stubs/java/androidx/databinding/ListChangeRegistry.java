// Stand-in for the androidx.databinding runtime (not served): the callback list of an ObservableList.
package androidx.databinding;

/** Keeps the OnListChangedCallbacks of an ObservableList and tells them what changed. */
public class ListChangeRegistry extends CallbackRegistry<ObservableList.OnListChangedCallback, ObservableList, int[]> {
    private static final int INSERTED = 2;
    private static final int REMOVED = 4;

    private static final NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, int[]> NOTIFIER =
            new NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, int[]>() {
                @SuppressWarnings("unchecked")
                @Override
                public void onNotifyCallback(ObservableList.OnListChangedCallback callback, ObservableList sender,
                        int what, int[] range) {
                    switch (what) {
                        case INSERTED:
                            callback.onItemRangeInserted(sender, range[0], range[1]);
                            break;
                        case REMOVED:
                            callback.onItemRangeRemoved(sender, range[0], range[1]);
                            break;
                    }
                }
            };

    public ListChangeRegistry() {
        super(NOTIFIER);
    }

    public void notifyInserted(ObservableList list, int start, int count) {
        notifyCallbacks(list, INSERTED, new int[]{start, count});
    }

    public void notifyRemoved(ObservableList list, int start, int count) {
        notifyCallbacks(list, REMOVED, new int[]{start, count});
    }
}
