package com.ds.app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UtilHelp {

    /**
     * @param pattern 例如 "yyyy-MM-dd"
     * @param millis  毫秒
     */
    public static String getTimeFormatText(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
