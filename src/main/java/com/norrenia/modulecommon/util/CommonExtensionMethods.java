package com.norrenia.modulecommon.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CommonExtensionMethods {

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
