package com.norrenia.core.widget;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Tells a horizontal fling apart from taps and vertical swipes: right to left, or left to right.
 */
public class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
    private final MoveListener listener;
    private final int minDistance;
    private final int minVelocity;

    public MyGestureDetector(Context context, MoveListener listener) {
        this.listener = listener;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minDistance = configuration.getScaledTouchSlop() * 4;
        minVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Not consumed, so the view underneath still gets its click.
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null || e2 == null) return false;
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        // Mostly sideways, far and fast enough.
        if (Math.abs(dx) < minDistance || Math.abs(dx) < Math.abs(dy) * 2 || Math.abs(velocityX) < minVelocity) {
            return false;
        }
        if (dx < 0) {
            listener.scrollRightToLeft();
        } else {
            listener.scrollLeftToRight();
        }
        return true;
    }

    public interface MoveListener {
        void scrollRightToLeft();

        void scrollLeftToRight();
    }
}
