package com.norrenia.core.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * A centred toast telling the result of an action; success shows a tick before the text, failure
 * a cross.
 */
public class MyToast {
    private final Toast toast;

    public MyToast(Context context, boolean success, String text) {
        toast = Toast.makeText(context.getApplicationContext(), (success ? "✓ " : "✕ ") + text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
    }

    public void show() {
        toast.show();
    }
}
