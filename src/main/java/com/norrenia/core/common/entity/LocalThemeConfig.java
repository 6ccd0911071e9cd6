package com.norrenia.core.common.entity;

/**
 * The skin the server hands out: the header's image and colour, and whether screens are grayed
 * (grayType 0).
 */
public class LocalThemeConfig {
    public String topImageUrl;
    /** ARGB; 0 when unset. */
    public int topBgColor;
    public int grayType;
}
