// Stand-in for androidx.viewbinding:viewbinding (not served): the interface view binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class holding the views of one inflated layout. */
public interface ViewBinding {
    /** The root view of the layout. */
    @NonNull
    View getRoot();
}
