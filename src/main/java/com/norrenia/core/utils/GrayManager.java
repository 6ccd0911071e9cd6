package com.norrenia.core.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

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

    public void setGrayGlobal(View view) {
        if (view != null) view.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
    }

    public void setNoGrayGlobal(View view) {
        if (view != null) view.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    /** A player draws in colour even inside a gray page. */
    public void setPlayerNotGray(View player) {
        setNoGrayGlobal(player);
    }
}
