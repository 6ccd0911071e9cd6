/*
 * Hashes a string's UTF-8 bytes with MD5 into hexadecimal text.
 */
package com.ds.datacolleciton.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * MD5 加密，返回 32 位小写十六进制；算法不可用时返回 null
     */
    public static String EncoderByMd5(String str) {
        try {
            // A null str throws NullPointerException here, which the catch below does not take.
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff lifts the signed byte to 0–255 so %02x gives two digits: byte -1
                // becomes 255, printed ff; the 16 bytes give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }
}
