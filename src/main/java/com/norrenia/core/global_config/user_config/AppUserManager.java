package com.norrenia.core.global_config.user_config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.norrenia.core.CoreApp;

/**
 * The logged-in user. Sign-in itself is a separate service: on success it hands the token here
 * through {@link #login(String)}.
 */
public class AppUserManager {

    private static final String PREFS = "user_config";
    private static final String KEY_TOKEN = "token";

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

    public void login(String token) {
        prefs().edit().putString(KEY_TOKEN, token).apply();
    }
}
