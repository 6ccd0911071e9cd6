package com.norrenia.core.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import com.norrenia.core.common.Util.ThemeMgr;
import com.norrenia.core.common.entity.LocalThemeConfig;

/**
 * Mourning mode: while the current theme asks for it (grayType 0), views are drawn in gray.
 */
public class GrayManager {

    private static final GrayManager instance = new GrayManager();

    public static GrayManager getInstance() {
        return instance;
    }

    public boolean isGray() {
        LocalThemeConfig config = ThemeMgr.getThemeConfig();
        return config != null && config.grayType == 0;
    }

    /**
     * Draws the view in gray when the theme asks for it.
     */
    public void setGrayGlobal(View view) {
        if (view == null || !isGray()) {
            return;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    public void setNoGrayGlobal(View view) {
        if (view != null) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    /**
     * A playing video keeps its colours.
     */
    public void setPlayerNotGray(View player) {
        setNoGrayGlobal(player);
    }
}
