// Stand-in for the androidx.databinding runtime (not served): the View binding adapters.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** View attributes set by the generated bindings. */
public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
