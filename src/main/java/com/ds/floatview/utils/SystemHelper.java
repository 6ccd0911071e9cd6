package com.ds.floatview.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

/**
 * Brings the app back to the front, as when a floating window reopens its screen.
 */
public class SystemHelper {

    public static void setTopApp(Activity activity) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            if (task.getTaskInfo().taskId == activity.getTaskId()) {
                task.moveToFront();
                return;
            }
        }
    }
}
