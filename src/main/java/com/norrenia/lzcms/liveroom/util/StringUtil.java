/*
 * Shortens numeric count strings for display with a 万 or k unit, cut down to one decimal.
 */
package com.norrenia.lzcms.liveroom.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtil {

    /**
     * 格式化数量: 10000 及以上显示为 "1.2万"; kBool 为 true 时 1000 到 9999 显示为 "1.2k";
     * 其余原样返回, 不是数字的也原样返回.
     */
    public static String formatNum(String number, boolean kBool) {
        BigDecimal value;
        try {
            // A null or non-numeric string throws a RuntimeException, which is caught, so the
            // input comes back unchanged.
            value = new BigDecimal(number.trim());
        } catch (RuntimeException e) {
            return number;
        }
        if (value.compareTo(BigDecimal.valueOf(10000)) >= 0) {
            return scaled(value, 10000) + "万";
        }
        if (kBool && value.compareTo(BigDecimal.valueOf(1000)) >= 0) {
            return scaled(value, 1000) + "k";
        }
        return number;
    }

    private static String scaled(BigDecimal value, int unit) {
        // Rounds down, then drops trailing zeros: 12345 gives "1.2", 19999 gives "1.9", and 10000
        // gives "1".
        return value.divide(BigDecimal.valueOf(unit), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }
}
