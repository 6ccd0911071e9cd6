package com.norrenia.core.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import com.norrenia.core.common.Util.ThemeMgr;
import com.norrenia.core.common.entity.LocalThemeConfig;

/**
 * Mourning-day gray mode: draws a view, and what it holds, without colour.
 */
public class GrayManager {
    private static volatile GrayManager instance;
    private final Paint grayPaint = new Paint();

    private GrayManager() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        grayPaint.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    public static GrayManager getInstance() {
        if (instance == null) {
            synchronized (GrayManager.class) {
                if (instance == null) {
                    instance = new GrayManager();
                }
            }
        }
        return instance;
    }

    /**
     * Grays the view while the current theme is in gray mode (grayType 0); the live rooms call it
     * on every start.
     */
    public void setGrayGlobal(View view) {
        LocalThemeConfig config = ThemeMgr.getThemeConfig();
        if (view != null && config != null && config.grayType == 0) view.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
    }

    public void setNoGrayGlobal(View view) {
        if (view != null) view.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    /** A player draws in colour even inside a gray page. */
    public void setPlayerNotGray(View player) {
        setNoGrayGlobal(player);
    }
}
