/*
 * Runs GET requests over HttpURLConnection. executeGet builds the address with appendQuery, sets
 * the timeouts and the optional token header, reads the body with readAll, and turns error
 * statuses and I/O failures into a logged null. Each call opens and disconnects its own
 * connection.
 */
package com.norrenia.core.network;

import android.text.TextUtils;

import com.norrenia.core.log.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Blocking HTTP calls; run them off the main thread. The user's token travels in the
 * Authorization header.
 */
public class HttpUtil {

    /**
     * Milliseconds, used for both connecting and reading.
     */
    private static final int TIMEOUT = 10000;

    /**
     * GETs url with params appended to its query; returns the body, or null when the request fails.
     */
    public static String executeGet(String url, HttpParameters params, String token) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(appendQuery(url, params)).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            if (!TextUtils.isEmpty(token)) {
                connection.setRequestProperty("Authorization", token);
            }
            int code = connection.getResponseCode();
            // A status of 400 or above carries its body on the error stream, which can be null;
            // that body is read only for the log.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = in == null ? "" : readAll(in);
            if (code >= 400) {
                LogUtils.e("http", url + " -> " + code + " " + body);
                return null;
            }
            return body;
        } catch (IOException e) {
            LogUtils.e("http", url + " -> " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String appendQuery(String url, HttpParameters params) throws UnsupportedEncodingException {
        if (params == null || params.isEmpty()) {
            return url;
        }
        // Joins with '&' when the address already has a query. "a?x=1" with k="v w" becomes
        // "a?x=1&k=v+w&", and the last '&' is then cut off.
        StringBuilder builder = new StringBuilder(url).append(url.contains("?") ? '&' : '?');
        for (Map.Entry<String, String> e : params.entrySet()) {
            builder.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
        }
        return builder.substring(0, builder.length() - 1);
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // Reads in 8 KB chunks until the end of the stream, then decodes the whole body as UTF-8
        // at once, so a character split across two chunks stays whole.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
