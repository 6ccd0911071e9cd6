package com.norrenia.core.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.norrenia.core.CoreApp;

/**
 * Short toasts of the modules.
 */
public class ToastUtils {

    /**
     * A short toast from any thread, shown on the main thread.
     */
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

    public static void toastMsgFunction(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) return;
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /** A comment sent while comments are reviewed first. */
    public static void toastCommendWaitExmainFunction(Context context) {
        toastMsgFunction(context, "评论已提交，审核通过后显示");
    }

    /** A comment sent without text. */
    public static void toastNoContentCommendFunction(Context context) {
        toastMsgFunction(context, "请输入评论内容");
    }
}
