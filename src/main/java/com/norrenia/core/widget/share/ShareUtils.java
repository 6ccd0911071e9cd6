package com.norrenia.core.widget.share;

import android.content.Context;
import android.text.TextUtils;

import com.norrenia.core.R;

/**
 * Fills in what a share needs when the content lacks it.
 */
public class ShareUtils {
    /** Share platforms cut long descriptions; longer ones are cut here to this length. */
    private static final int MAX_DESC = 60;

    public static String getShareDesc(String desc) {
        if (TextUtils.isEmpty(desc)) return "";
        String text = desc.trim();
        return text.length() > MAX_DESC ? text.substring(0, MAX_DESC) + "…" : text;
    }

    /** The cover's address, or the app's own share image when the content has no cover. */
    public static String getShareThumb(String url, Context context) {
        if (!TextUtils.isEmpty(url)) return url;
        return "android.resource://" + context.getPackageName() + "/" + R.drawable.core_share_thumb;
    }
}
