package com.norrenia.core.common.Util;

import android.graphics.Color;
import android.text.TextUtils;

import com.norrenia.core.common.entity.LocalThemeConfig;
import com.norrenia.core.exception.ApiException;
import com.norrenia.core.log.LogUtils;
import com.norrenia.core.network.HttpParameters;
import com.norrenia.core.network.HttpUtil;

import org.json.JSONObject;

/**
 * Holds the current skin, fetched from the server at start-up.
 */
public class ThemeMgr {

    private static volatile LocalThemeConfig themeConfig;

    /**
     * The current skin; null before one has been fetched.
     */
    public static LocalThemeConfig getThemeConfig() {
        return themeConfig;
    }

    /**
     * Fetches the skin at url and keeps it as the current one. Blocking: call it off the main thread.
     */
    public static void requestThemeFromServer(String url) {
        String res = HttpUtil.executeGet(url, new HttpParameters(), null);
        if (TextUtils.isEmpty(res)) {
            return;
        }
        try {
            JSONObject json = JsonCreater.jsonParseString(res);
            LocalThemeConfig config = new LocalThemeConfig();
            config.topImageUrl = json.optString("top_image_url");
            String color = json.optString("top_bg_color");
            config.topBgColor = TextUtils.isEmpty(color) ? 0 : Color.parseColor(color);
            config.grayType = json.optInt("gray_type", 1);
            themeConfig = config;
        } catch (ApiException | IllegalArgumentException e) {
            LogUtils.e("theme", "bad skin from " + url + ": " + e.getMessage());
        }
    }
}
