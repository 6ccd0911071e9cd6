package com.norrenia.core.common_components.bindadapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * Binding adapter loading an image address into an ImageView.
 */
public final class ViewAdapter {

    /**
     * The placeholder (0 for none) shows while loading and when there is no address; the error
     * picture (0 for the placeholder) when loading fails. circle crops the picture round.
     */
    @BindingAdapter(value = {"url", "placeholderRes", "errorRes", "circle"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes, int errorRes, boolean circle) {
        if (TextUtils.isEmpty(url)) {
            if (placeholderRes != 0) {
                imageView.setImageResource(placeholderRes);
            }
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        if (errorRes != 0 || placeholderRes != 0) {
            options = options.error(errorRes != 0 ? errorRes : placeholderRes);
        }
        if (circle) {
            options = options.circleCrop();
        }
        RequestBuilder<?> request = Glide.with(imageView).load(url).apply(options);
        request.into(imageView);
    }
}
