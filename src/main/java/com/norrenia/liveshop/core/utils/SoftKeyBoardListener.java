/*
 * Watches the decor view's global layouts and compares the window's visible height with the last
 * height kept. A drop of more than 200 px is reported as the keyboard showing, and a rise as it
 * hiding. setListener keeps one instance per window in a view tag, so repeated calls only swap the
 * callback and never add another layout listener.
 */
package com.norrenia.liveshop.core.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard shows or hides, from the change of the window's visible height. A
 * new listener on the same activity replaces the old one.
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    /**
     * Height changes smaller than this (in px) are bars, not the keyboard.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    /**
     * The baseline height; 0 until the first layout runs.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first layout only records the baseline and reports nothing.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // Positive when the visible area shrank: from 2000 px to 1200 px gives 800, so
                // keyBoardShow(800) runs and the baseline becomes 1200; going back to 2000 gives
                // -800, so keyBoardHide(800) runs.
                int change = rootViewVisibleHeight - visibleHeight;
                // Ignored changes leave the baseline unchanged, so small steps are always measured
                // against the last reported height.
                if (listener == null || Math.abs(change) <= MIN_KEYBOARD_HEIGHT) {
                    return;
                }
                rootViewVisibleHeight = visibleHeight;
                if (change > 0) {
                    listener.keyBoardShow(change);
                } else {
                    listener.keyBoardHide(-change);
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        View decor = activity.getWindow().getDecorView();
        // The tag holds the instance already made for this window, if there is one.
        SoftKeyBoardListener keyBoardListener = (SoftKeyBoardListener) decor.getTag(com.norrenia.liveshop.R.id.live_shop_soft_keyboard_listener);
        if (keyBoardListener == null) {
            keyBoardListener = new SoftKeyBoardListener(activity);
            decor.setTag(com.norrenia.liveshop.R.id.live_shop_soft_keyboard_listener, keyBoardListener);
        }
        keyBoardListener.listener = listener;
    }
}
