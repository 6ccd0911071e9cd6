package com.norrenia.core.global_config.app_config;

/**
 * The customer builds of the app; each changes a few details of the screens.
 */
public enum BuildApk {
    LIANGSHAN,
    LUXIAN,
    YIBIN,
    LUZHOU,
    LCTV,
    TMS
}
