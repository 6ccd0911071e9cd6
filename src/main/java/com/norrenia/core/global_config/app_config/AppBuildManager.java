package com.norrenia.core.global_config.app_config;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.norrenia.core.CoreApp;

/**
 * Which customer build this is: the manifest's meta-data "build_apk" names it (a {@link BuildApk}
 * constant); a build that names none is the plain app, and {@link #getBuildApk()} gives null.
 */
public class AppBuildManager {
    private static volatile AppBuildManager instance;
    private BuildApk buildApk;

    private AppBuildManager() {
        try {
            ApplicationInfo info = CoreApp.getInstance().getPackageManager()
                    .getApplicationInfo(CoreApp.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String name = metaData == null ? null : metaData.getString("build_apk");
            buildApk = name == null ? null : BuildApk.valueOf(name);
        } catch (PackageManager.NameNotFoundException e) {
            buildApk = null;
        }
    }

    public static AppBuildManager getInstance() {
        if (instance == null) {
            synchronized (AppBuildManager.class) {
                if (instance == null) {
                    instance = new AppBuildManager();
                }
            }
        }
        return instance;
    }

    public BuildApk getBuildApk() {
        return buildApk;
    }

    /** Another build's behaviour, for a build script or a test. */
    public void setBuildApk(BuildApk buildApk) {
        this.buildApk = buildApk;
    }
}
