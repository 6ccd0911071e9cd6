package com.norrenia.core.global_config.user_config;

/**
 * The logged-in user of the app.
 */
public class AppUserManager {

    private static volatile AppUserManager sInstance;

    /**
     * 0 while nobody is logged in.
     */
    private long mLoginUserId;

    public static AppUserManager getInstance() {
        if (sInstance == null) {
            synchronized (AppUserManager.class) {
                if (sInstance == null) {
                    sInstance = new AppUserManager();
                }
            }
        }
        return sInstance;
    }

    public long getLoginUserId() {
        return mLoginUserId;
    }

    /**
     * Whether userId is the logged-in user's.
     */
    public boolean isSameId(long userId) {
        return mLoginUserId != 0 && mLoginUserId == userId;
    }
}
