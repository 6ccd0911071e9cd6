package com.norrenia.core.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's short toasts.
 */
public class ToastUtils {

    public static void toastMsgFunction(Context context, String msg) {
        if (context == null) return;
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A comment sent to a column that reviews comments first.
     */
    public static void toastCommendWaitExmainFunction(Context context) {
        toastMsgFunction(context, "评论已提交，审核通过后显示");
    }

    public static void toastNoContentCommendFunction(Context context) {
        toastMsgFunction(context, "请输入评论内容");
    }
}
