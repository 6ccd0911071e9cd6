package com.norrenia.core.global_config.app_config;

/**
 * Which build this app is.
 */
public class AppBuildManager {

    private static final AppBuildManager instance = new AppBuildManager();

    private final BuildApk buildApk = BuildApk.MUCHUAN;

    public static AppBuildManager getInstance() {
        return instance;
    }

    public BuildApk getBuildApk() {
        return buildApk;
    }
}
