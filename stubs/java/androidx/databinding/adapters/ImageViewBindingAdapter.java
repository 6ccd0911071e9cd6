// Stand-in for the androidx.databinding runtime (not served): the ImageView binding adapters.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** ImageView attributes set by the generated bindings. */
public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
