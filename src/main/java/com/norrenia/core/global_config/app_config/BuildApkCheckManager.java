package com.norrenia.core.global_config.app_config;

/**
 * Features that only some builds offer.
 */
public class BuildApkCheckManager {

    /**
     * Casting a stream to a TV; the YIBIN build, which has none of the extra player features,
     * goes without.
     */
    public static boolean checkTvPlay() {
        return AppBuildManager.getInstance().getBuildApk() != BuildApk.YIBIN;
    }
}
