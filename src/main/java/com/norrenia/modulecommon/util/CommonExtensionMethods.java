package com.norrenia.modulecommon.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers shared by the modules.
 */
public class CommonExtensionMethods {

    /** A time in seconds since 1970 as "yyyy-MM-dd HH:mm". */
    public static String getTimeFormatThree(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time * 1000));
    }

    /**
     * Percent-encodes the non-ASCII characters of an address (e.g. Chinese file names), leaving
     * the rest as it is.
     */
    public static String encodeChinese(String url) {
        if (url == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c < 0x80) {
                result.append(c);
            } else {
                try {
                    result.append(URLEncoder.encode(String.valueOf(c), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    result.append(c);
                }
            }
        }
        return result.toString();
    }
}
