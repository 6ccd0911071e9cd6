package com.norrenia.core.img;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads network images into views through Glide.
 */
public class ImageManager {

    private static final ImageLoader sLoader = new ImageLoader();

    public static ImageLoader getImageLoader() {
        return sLoader;
    }

    public static class ImageLoader {

        /**
         * An empty url clears the view instead of starting a request.
         */
        public void loadImage(ImageView view, String url) {
            if (view == null) return;
            if (TextUtils.isEmpty(url)) {
                Glide.with(view).clear(view);
                view.setImageDrawable(null);
                return;
            }
            Glide.with(view).load(url).into(view);
        }
    }
}
