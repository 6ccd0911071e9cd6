package com.norrenia.modulecommon.util;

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
}
