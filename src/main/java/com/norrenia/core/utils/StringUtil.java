package com.norrenia.core.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Text helpers.
 */
public class StringUtil {

    /** A count as shown on buttons: below 10000 as is, above in 万 with one decimal (12345 gives "1.2万"). */
    public static String getNumWString(long num) {
        if (num < 10000) return String.valueOf(num);
        return new BigDecimal(num).divide(new BigDecimal(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "万";
    }
}
