package com.norrenia.liveshop.core.binding.viewadapter.textview;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters for TextView.
 */
public class TextViewAdapter {

    /**
     * Puts the drawable before the text; 0 removes it.
     */
    @BindingAdapter("drawableLeft")
    public static void setDrawableLeft(TextView textView, int drawableRes) {
        textView.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }
}
