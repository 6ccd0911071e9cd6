package com.norrenia.procamera.ui.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager paged by vertical swipes, so sideways swipes stay free for the pages; swiping can
 * be turned off.
 */
public class VerticalViewPager extends ViewPager {
    private boolean swipeEnabled = true;

    public VerticalViewPager(Context context) {
        super(context);
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    /** Turns a vertical move into the horizontal one the ViewPager pages by. */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || getWidth() == 0 || getHeight() == 0) return false;
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || getWidth() == 0 || getHeight() == 0) return false;
        return super.onTouchEvent(swapXY(ev));
    }

    /** Lays the pages on top of each other and slides them up and down instead of sideways. */
    private static class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            if (position < -1 || position > 1) {
                page.setAlpha(0);
            } else {
                page.setAlpha(1);
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
        }
    }
}
