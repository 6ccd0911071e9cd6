package com.norrenia.liveshop.core.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrenia.liveshop.R;

/**
 * Loads an image address into a view, with the default picture while loading or when none.
 */
public class ImageUtil {

    public static void setImageUri(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.live_shop_image_default);
            return;
        }
        Glide.with(imageView).load(url).placeholder(R.drawable.live_shop_image_default)
                .error(R.drawable.live_shop_image_default).into(imageView);
    }
}
