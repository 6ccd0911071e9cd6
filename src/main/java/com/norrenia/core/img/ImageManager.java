/*
 * One shared instance hands each address to Glide, which loads it into the view it is given.
 */
package com.norrenia.core.img;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads network images into views, through Glide.
 */
public class ImageManager {

    private static final ImageManager loader = new ImageManager();

    public static ImageManager getImageLoader() {
        return loader;
    }

    public void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
