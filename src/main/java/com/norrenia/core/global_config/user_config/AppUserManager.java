package com.norrenia.core.global_config.user_config;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.norrenia.core.utils.SPUtils;
import com.norrenia.core.utils.ToastUtils;

/**
 * The signed-in user of the app. Sign-in itself is a service outside this app; its answer is
 * handed to {@link #setUserInfo(UserInfo)}, kept in the preferences, and read back after a
 * restart.
 */
public class AppUserManager {
    private static final String KEY_USER_INFO = "app_user_info";
    private static volatile AppUserManager instance;
    private UserInfo userInfo;
    private boolean loaded;

    private AppUserManager() {
    }

    public static AppUserManager getInstance() {
        if (instance == null) {
            synchronized (AppUserManager.class) {
                if (instance == null) {
                    instance = new AppUserManager();
                }
            }
        }
        return instance;
    }

    /** Keeps the signed-in user; null signs out. */
    public synchronized void setUserInfo(UserInfo info) {
        userInfo = info;
        loaded = true;
        SPUtils.put(KEY_USER_INFO, info == null ? null : new Gson().toJson(info));
    }

    /** Signs in with the token sign-in answered; the user comes with a later setUserInfo. */
    public void login(String token) {
        setUserInfo(new UserInfo(token, null));
    }

    /** The signed-in user, or null. */
    public synchronized UserInfo getUser() {
        if (!loaded) {
            String json = SPUtils.get(KEY_USER_INFO, "");
            userInfo = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserInfo.class);
            loaded = true;
        }
        return userInfo;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getCurrentToken());
    }

    /** The token of the signed-in user; empty when signed out. */
    public String getCurrentToken() {
        UserInfo info = getUser();
        return info == null || info.getToken() == null ? "" : info.getToken();
    }

    /** The id of the signed-in user; 0 when signed out. */
    public long getLoginUserId() {
        UserInfo info = getUser();
        return info == null || info.getUser() == null ? 0 : info.getUser().getId();
    }

    public boolean isSameId(long userId) {
        return isLogin() && getLoginUserId() == userId;
    }

    /**
     * True when a user is signed in; otherwise tells the user to sign in first and returns false.
     */
    public boolean checkLogin(Context context) {
        if (isLogin()) return true;
        ToastUtils.toastMsgFunction(context, "请先登录");
        return false;
    }
}
