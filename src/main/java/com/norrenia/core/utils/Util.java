package com.norrenia.core.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Screen and image helpers.
 */
public class Util {

    public static int dp2px(Context context, float dp) {
        return PixelUtil.dp2px(context, dp);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Loads an image address into the view; the placeholder (may be null) shows while loading,
     * the error image when the address is empty or fails.
     */
    public static void LoadImageErrorUrl(ImageView imageView, String url, Drawable placeholder, int errorRes) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(errorRes).fallback(errorRes).into(imageView);
    }
}
