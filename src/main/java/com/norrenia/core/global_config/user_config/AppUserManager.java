package com.norrenia.core.global_config.user_config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.norrenia.core.CoreApp;
import com.norrenia.core.utils.ToastUtils;

/**
 * The logged-in user. Sign-in itself is a separate service: on success it hands the token with
 * the user here through {@link #setUserInfo(UserInfo)}. Both are kept in the preferences, where
 * every question about the user is answered from.
 */
public class AppUserManager {

    private static final String PREFS = "user_config";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER = "user";

    private static final AppUserManager instance = new AppUserManager();

    public static AppUserManager getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return CoreApp.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The logged-in user's token; empty when nobody is logged in.
     */
    public String getCurrentToken() {
        return prefs().getString(KEY_TOKEN, "");
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getCurrentToken());
    }

    /** Keeps the signed-in user with its token; null signs out. */
    public void setUserInfo(UserInfo info) {
        prefs().edit()
                .putString(KEY_TOKEN, info == null ? "" : info.getToken())
                .putString(KEY_USER, info == null || info.getUser() == null ? "" : new Gson().toJson(info.getUser()))
                .apply();
    }

    /** The signed-in user, or null when nobody is logged in or sign-in gave only a token. */
    public UserInfo getUser() {
        String json = prefs().getString(KEY_USER, "");
        if (!isLogin() || TextUtils.isEmpty(json)) return null;
        return new UserInfo(getCurrentToken(), new Gson().fromJson(json, UserInfo.User.class));
    }

    /** The id of the signed-in user; 0 when signed out or unknown. */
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
