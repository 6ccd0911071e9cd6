package com.ds.floatview.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.norrenia.core.CoreApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the app's screens: which one is in front, and whether the app is visible at all. The
 * visible listeners hear false when the last screen of the app stops and true when one starts
 * again.
 */
public class ActivityLifeCycle implements Application.ActivityLifecycleCallbacks {

    public interface VisibleListener {
        void setFloatingViewVisible(boolean isVisible);
    }

    public interface TopActivityListener {
        void onTopActivity(Activity activity);
    }

    private static ActivityLifeCycle instance;

    private final List<VisibleListener> visibleListeners = new ArrayList<>();
    private final List<TopActivityListener> topListeners = new ArrayList<>();
    private Activity topActivity;
    private int started;

    public static synchronized ActivityLifeCycle getInstance() {
        CoreApp app = CoreApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new ActivityLifeCycle(app);
        }
        return instance;
    }

    private final CoreApp app;

    private ActivityLifeCycle(CoreApp app) {
        this.app = app;
        if (app != null) {
            app.registerActivityLifecycleCallbacks(this);
            topActivity = app.getTopActivity();
            // Made while a screen is up: that screen counts as started.
            started = topActivity != null ? 1 : 0;
        }
    }

    public Activity getTopActivity() {
        return topActivity;
    }

    public void addVisibleListener(VisibleListener listener) {
        if (!visibleListeners.contains(listener)) {
            visibleListeners.add(listener);
        }
    }

    public void removeVisibleListener(VisibleListener listener) {
        visibleListeners.remove(listener);
    }

    public void addTopActivityListener(TopActivityListener listener) {
        if (!topListeners.contains(listener)) {
            topListeners.add(listener);
        }
    }

    public void removeTopActivityListener(TopActivityListener listener) {
        topListeners.remove(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (VisibleListener listener : new ArrayList<>(visibleListeners)) {
                listener.setFloatingViewVisible(true);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = activity;
        for (TopActivityListener listener : new ArrayList<>(topListeners)) {
            listener.onTopActivity(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            for (VisibleListener listener : new ArrayList<>(visibleListeners)) {
                listener.setFloatingViewVisible(false);
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (topActivity == activity) {
            topActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
