package com.norrenia.core.global_config.app_config;

/**
 * The app builds made from this code, one per customer.
 */
public enum BuildApk {
    MUCHUAN, YIBIN, TMS, LCTV, LUZHOU, LIANGSHAN, LUXIAN, NANCHONG, YAAN, YINGSHAN
}
