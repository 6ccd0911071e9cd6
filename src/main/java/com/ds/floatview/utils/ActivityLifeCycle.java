package com.ds.floatview.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows whether the app is in front (any of its activities started) and tells its listeners
 * when that changes. The application registers it at start.
 */
public class ActivityLifeCycle implements Application.ActivityLifecycleCallbacks {
    private static final ActivityLifeCycle instance = new ActivityLifeCycle();
    private final List<VisibleListener> listeners = new ArrayList<>();
    private int started;

    public static ActivityLifeCycle getInstance() {
        return instance;
    }

    public void addVisibleListener(VisibleListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeVisibleListener(VisibleListener listener) {
        listeners.remove(listener);
    }

    private void notifyVisible(boolean visible) {
        for (VisibleListener listener : new ArrayList<>(listeners)) {
            listener.setFloatingViewVisible(visible);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) notifyVisible(true);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) notifyVisible(false);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface VisibleListener {
        /** The app came to the front (true) or went to the background (false). */
        void setFloatingViewVisible(boolean isVisible);
    }
}
