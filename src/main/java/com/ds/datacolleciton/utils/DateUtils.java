/*
 * Formats millisecond timestamps as text.
 */
package com.ds.datacolleciton.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * 按 pattern 格式化毫秒时间，如 "yyyyMMddHHmmss"
     */
    public static String dateFormat(long millis, String pattern) {
        // A new formatter each call, so no SimpleDateFormat is shared between threads; the default
        // time zone applies.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
