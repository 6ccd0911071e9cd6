package com.norrenia.core.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Unit conversion.
 */
public class PixelUtil {

    /** dp to px by the context's density; the system's density when there is no context. */
    public static int dp2px(Context context, float dp) {
        float density = (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
