package com.ds.http.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.norrenia.core.CoreApp;

/**
 * Short toasts from any thread, shown on the main thread.
 */
public class ToastUtils {

    public static void showToast(String message) {
        if (TextUtils.isEmpty(message) || CoreApp.getInstance() == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(CoreApp.getInstance(), message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showToast(message));
        }
    }
}
