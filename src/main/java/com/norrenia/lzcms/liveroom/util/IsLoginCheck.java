package com.norrenia.lzcms.liveroom.util;

import android.content.Context;

import com.norrenia.core.global_config.user_config.AppUserManager;

/**
 * Checks, before an action that needs a user, that one is logged in.
 */
public class IsLoginCheck {

    private final Context mContext;

    public IsLoginCheck(Context context) {
        mContext = context;
    }

    /**
     * @return true when the user manager holds a logged-in user's token
     */
    public boolean checkLogin() {
        return AppUserManager.getInstance().isLogin();
    }
}
