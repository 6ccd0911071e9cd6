package com.norrenia.liveshop.core.utils;

import java.util.Locale;

/**
 * Counts as the room shows them: from ten thousand on in 万 with one decimal.
 */
public class StringConvert {

    /**
     * The praise count, e.g. 12 → "12", 12345 → "1.2万".
     */
    public static String convertFeedUgc(int count) {
        if (count < 10000) {
            return String.valueOf(Math.max(count, 0));
        }
        return String.format(Locale.CHINA, "%.1f万", count / 10000f);
    }

    /**
     * The visitor count, e.g. 12 → "12人观看".
     */
    public static String convertTagFeedList(int count) {
        return convertFeedUgc(count) + "人观看";
    }
}
