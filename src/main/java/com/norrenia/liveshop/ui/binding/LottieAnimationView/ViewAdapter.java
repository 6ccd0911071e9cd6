package com.norrenia.liveshop.ui.binding.LottieAnimationView;

import androidx.databinding.BindingAdapter;

import com.airbnb.lottie.LottieAnimationView;

public final class ViewAdapter {

    /**
     * Plays the animation once from its start when play turns true.
     */
    @BindingAdapter(value = {"playAnimation"}, requireAll = false)
    public static void playAnimation(LottieAnimationView view, boolean play) {
        if (play) {
            view.setFrame(0);
            view.playAnimation();
        }
    }
}
