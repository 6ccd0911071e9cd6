/*
 * Turns text into Base64.
 */
package com.ds.datacolleciton.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class SecretUtil {

    /**
     * UTF-8 字符串转 base64（不换行）；null 返回 null
     */
    public static String base64Encode(String str) {
        if (str == null) {
            return null;
        }
        // Encodes the UTF-8 bytes, so "ab" gives YWI=.
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
