package com.ds.floatview.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.provider.Settings;

/**
 * Checks the permission to draw over other apps before a floating window opens; without it, asks
 * the user whether to go and grant it.
 */
public class FloatingPermissionDialog {

    public static void check(Activity activity, FloatingPermissionListener listener) {
        if (Settings.canDrawOverlays(activity)) {
            listener.hasPermission();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("开启悬浮窗权限")
                .setMessage("小窗播放需要允许本应用显示在其他应用的上层，是否去开启？")
                .setCancelable(false)
                .setPositiveButton("去开启", (dialog, which) -> listener.requestPermission())
                .setNegativeButton("取消", (dialog, which) -> listener.noPermission())
                .show();
    }

    public interface FloatingPermissionListener {
        void hasPermission();

        void requestPermission();

        void noPermission();
    }
}
