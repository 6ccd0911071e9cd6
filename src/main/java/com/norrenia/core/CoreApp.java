package com.norrenia.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ds.floatview.utils.ActivityLifeCycle;
import com.norrenia.core.global_config.user_config.AppUserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The base Application of the app's modules: it hands itself out and keeps the stack of
 * started activities, so that code without an Activity of its own can reach the one in front.
 */
public class CoreApp extends Application {

    private static CoreApp instance;

    private final List<Activity> activities = new ArrayList<>();

    private boolean openVerityTele;

    /**
     * True while a third-party sign-in runs: its answer comes back through the share callback,
     * which then needs no "shared" toast.
     */
    public boolean isThirdLogin;

    public static CoreApp getInstance() {
        return instance;
    }

    /** The application as a Context that outlives every activity. */
    public static CoreApp getAppInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(ActivityLifeCycle.getInstance());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                removeActivity(activity);
            }
        });
    }

    /**
     * The activity started last and not yet destroyed; null when none is.
     */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Whether userId is the logged-in user's.
     */
    public boolean isSameId(long userId) {
        return AppUserManager.getInstance().isSameId(userId);
    }

    /**
     * Whether the server requires users to verify their phone number.
     */
    public void setOpenVerityTele(boolean openVerityTele) {
        this.openVerityTele = openVerityTele;
    }
}
