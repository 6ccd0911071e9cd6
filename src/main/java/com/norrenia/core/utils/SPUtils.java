/*
 * Keeps single values in one private preferences file reached through the application instance.
 * put picks the typed setter from the value's class, and get picks the typed getter from the
 * default's class, so a key must be read with a default of the type it was put with.
 */
package com.norrenia.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.norrenia.core.CoreApp;

/**
 * Small values kept in the app's preferences file; the type of the default picks how a value is
 * read.
 */
public class SPUtils {
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences preferences() {
        return CoreApp.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key. Any class other than Boolean, Integer, Long or Float is kept
     * as its toString, so put(k, 2.5) stores the text "2.5" and reads back only with a String
     * default.
     */
    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = preferences().edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object == null) {
            editor.remove(key);
        } else {
            editor.putString(key, object.toString());
        }
        // apply updates the in-memory values at once and writes the file in the background.
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultObject) {
        SharedPreferences sp = preferences();
        Object result;
        if (defaultObject instanceof Boolean) {
            result = sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            result = sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            result = sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            result = sp.getFloat(key, (Float) defaultObject);
        } else {
            result = sp.getString(key, defaultObject == null ? null : defaultObject.toString());
        }
        return (T) result;
    }
}
