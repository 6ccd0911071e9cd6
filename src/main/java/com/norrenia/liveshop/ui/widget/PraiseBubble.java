/*
 * Adds heart images at the bottom centre of this layout and animates each one up, sideways by a
 * random amount and to full transparency over two seconds, then removes it. startAnimation posts
 * several createAnimView calls to a main-thread handler at a fixed spacing. Each started
 * AnimatorSet stays in a shared list until it ends, so stopAnimator can drop pending posts, cancel
 * running sets and clear the hearts.
 */
package com.norrenia.liveshop.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norrenia.liveshop.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Hearts that float up from the bottom and fade, one per praise.
 */
public class PraiseBubble extends FrameLayout {

    /** Hearts in one automatic run. */
    private static final int AUTO_BUBBLES = 5;
    /**
     * Length of one heart's rise, drift and fade, in ms.
     */
    private static final long FLOAT_MILLIS = 2000;

    /**
     * Bound to the main looper, so delayed hearts are added and animated on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Sets started and not yet ended; their end listener removes them.
     */
    private final List<Animator> running = new ArrayList<>();
    private final Random random = new Random();

    public PraiseBubble(Context context) {
        this(context, null);
    }

    public PraiseBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets a few hearts rise on their own, one every interval ms.
     */
    public void startAnimation(int interval) {
        for (int i = 0; i < AUTO_BUBBLES; i++) {
            // Heart i is posted i * interval ms later: with interval 300 they appear at 0, 300,
            // 600, 900 and 1200 ms.
            handler.postDelayed(this::createAnimView, (long) i * interval);
        }
    }

    /**
     * One heart rising.
     */
    public void createAnimView() {
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.drawable.live_shop_praise_heart);
        int size = QMUIDisplayHelper.dp2px(getContext(), 24);
        addView(heart, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Negative, so the heart moves up: height 600 px and size 72 px give -528, reaching the
        // top edge; a view with height 0 or shorter than the heart still rises by the heart's own
        // size.
        float rise = -Math.max(getHeight() - size, size);
        AnimatorSet set = new AnimatorSet();
        // nextFloat is in [0, 1), so the drift falls in [-size, size).
        set.playTogether(ObjectAnimator.ofFloat(heart, TRANSLATION_Y, 0, rise),
                ObjectAnimator.ofFloat(heart, TRANSLATION_X, 0, (random.nextFloat() - 0.5f) * size * 2),
                ObjectAnimator.ofFloat(heart, ALPHA, 1f, 0f));
        set.setDuration(FLOAT_MILLIS);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running.remove(animation);
                removeView(heart);
            }
        });
        running.add(set);
        set.start();
    }

    public void stopAnimator() {
        // A null token removes every pending post, so scheduled hearts never appear after a stop.
        handler.removeCallbacksAndMessages(null);
        // Iterates a copy because cancelling ends each set, and its end listener removes it from
        // running during the loop.
        for (Animator animator : new ArrayList<>(running)) {
            animator.cancel();
        }
        running.clear();
        removeAllViews();
    }
}
