package com.norrenia.core.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Opens screens that other modules declare by action.
 */
public class IntentUtil {
    /** The user home page, declared by the user-center module, with the user's id in "id". */
    public static final String ACTION_PERSON_HOME = "com.norrenia.usercenter.PERSON_HOME";

    public static void gotoPersonHomeAct(Context context, long userId) {
        Intent intent = new Intent(ACTION_PERSON_HOME);
        intent.setPackage(context.getPackageName());
        intent.putExtra("id", userId);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.toastMsgFunction(context, "暂不支持查看个人主页");
        }
    }
}
