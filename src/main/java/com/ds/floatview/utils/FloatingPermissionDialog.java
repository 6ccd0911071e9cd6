package com.ds.floatview.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.provider.Settings;

/**
 * Checks the permission to draw over other apps, and asks the user to grant it when missing.
 */
public class FloatingPermissionDialog {

    public interface FloatingPermissionListener {
        void hasPermission();

        /** The user agreed to open the system's permission screen. */
        void requestPermission();

        void noPermission();
    }

    public static void check(Activity activity, FloatingPermissionListener listener) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity)) {
            listener.hasPermission();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("开启悬浮窗")
                .setMessage("小窗播放需要显示在其他应用上层的权限，是否去开启？")
                .setPositiveButton("去开启", (dialog, which) -> listener.requestPermission())
                .setNegativeButton("取消", (dialog, which) -> listener.noPermission())
                .setCancelable(false)
                .show();
    }
}
