// Stand-in for the androidx.databinding runtime (not served): the TextView binding adapters.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.Map;
import java.util.WeakHashMap;

/** Text in and out of a TextView for the generated bindings. */
public class TextViewBindingAdapter {
    /** The watcher setTextWatcher put on each view, so that the next call replaces it. */
    private static final Map<TextView, TextWatcher> WATCHERS = new WeakHashMap<>();

    /** The listener types of setTextWatcher; the generated bindings pass null for each. */
    public interface BeforeTextChanged {
    }

    public interface OnTextChanged {
    }

    public interface AfterTextChanged {
    }

    /**
     * Sets the text unless the view already shows the same characters, so that text written back
     * from the view (two-way binding) does not come round again and move the cursor.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(oldText) : text != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Replaces the watcher this adapter set before with one that tells textAttrChanged (the two-way
     * binding's write-back) of each change.
     */
    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
            AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        TextWatcher newValue = null;
        if (textAttrChanged != null) {
            newValue = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                    textAttrChanged.onChange();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
        }
        synchronized (WATCHERS) {
            TextWatcher oldValue = WATCHERS.put(view, newValue);
            if (oldValue != null) {
                view.removeTextChangedListener(oldValue);
            }
        }
        if (newValue != null) {
            view.addTextChangedListener(newValue);
        }
    }
}
