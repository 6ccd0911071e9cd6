package com.norrenia.liveshop.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's root. The views handed to {@link #addClearViews(View...)} make up the overlay that a
 * swipe to the right clears off the screen and a swipe to the left brings back; {@link #close()}
 * and {@link #open()} do the same from code.
 */
public class ClearScreenLayout extends ConstraintLayout {

    private final List<View> clearViews = new ArrayList<>();
    private final int touchSlop;
    private boolean cleared;
    private float downX;
    private float downY;

    public ClearScreenLayout(Context context) {
        this(context, null);
    }

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addClearViews(View... views) {
        for (View view : views) {
            if (view != null && !clearViews.contains(view)) {
                clearViews.add(view);
                view.setTranslationX(cleared ? getWidth() : 0);
            }
        }
    }

    /**
     * Brings the overlay back and stops clearing it.
     */
    public void removeAllClearViews() {
        open();
        clearViews.clear();
    }

    /**
     * Moves the overlay off the screen.
     */
    public void close() {
        cleared = true;
        for (View view : clearViews) {
            view.setTranslationX(Math.max(getWidth(), 1));
        }
    }

    /**
     * Brings the overlay back.
     */
    public void open() {
        cleared = false;
        for (View view : clearViews) {
            view.setTranslationX(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (clearViews.isEmpty()) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                return Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY);
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clearViews.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (dx > touchSlop) {
                close();
            } else if (dx < -touchSlop) {
                open();
            }
        }
        return true;
    }
}
