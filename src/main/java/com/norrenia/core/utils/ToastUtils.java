package com.norrenia.core.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts of the modules.
 */
public class ToastUtils {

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
