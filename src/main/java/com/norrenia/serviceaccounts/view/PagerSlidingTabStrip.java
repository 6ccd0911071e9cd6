/*
 * A horizontal strip that setViewPager rebuilds from the pager's adapter. It makes one equal-width
 * text tab per page, and a tap on a tab sets the pager's current item. A page-change listener
 * recolors the tabs whenever the page changes.
 */
package com.norrenia.serviceaccounts.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * One tab per page of a ViewPager, titled with the page title. Tapping a tab turns to its page;
 * the tab of the page on show is marked.
 */
public class PagerSlidingTabStrip extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#FE4C4A");
    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager pager) {
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // No adapter gives no tabs, though the page listener is still added.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            final int page = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(page));
            // Width 0 with weight 1 shares the strip evenly among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Keeps the marked tab in step with swipes as well as with taps.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Marks the page already on show, since onPageSelected fires only on later changes.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            // Color and selected state both follow the position, so a position outside the tab
            // range leaves every tab unmarked.
            tab.setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
            tab.setSelected(i == position);
        }
    }
}
