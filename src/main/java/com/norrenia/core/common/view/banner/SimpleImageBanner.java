/*
 * Shows banner items one at a time and rotates them by reposting one Runnable on the view's
 * handler. setSource resets the list and shows the first item. startScroll schedules the first
 * turn, and each turn schedules the next. Detaching from the window cancels the turns. Turns, show
 * and taps all share mCurrent, so a tap reports the item last shown.
 */
package com.norrenia.core.common.view.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrenia.core.img.ImageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one BannerItem at a time, image with its title below, and turns to the next one every
 * period seconds once startScroll has run. A tap reports the index of the item on show.
 */
public class SimpleImageBanner extends FrameLayout {

    private final ImageView mImage;
    private final TextView mTitle;
    private final List<BannerItem> mItems = new ArrayList<>();
    private int mCurrent;
    /**
     * Both values are in seconds and are multiplied by 1000 when posted.
     */
    private long mPeriod = 5;
    private long mDelay = 5;
    private OnItemClickL mOnItemClickL;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            // With zero or one item the runnable ends without reposting, and turning stops until
            // startScroll runs again. With 3 items and mCurrent 2, (2+1)%3 wraps to 0.
            if (mItems.size() > 1) {
                show((mCurrent + 1) % mItems.size());
                postDelayed(this, mPeriod * 1000);
            }
        }
    };

    public SimpleImageBanner(Context context) {
        this(context, null);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImage.setBackgroundColor(Color.parseColor("#DDDDDD"));
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setBackgroundColor(Color.parseColor("#80000000"));
        mTitle.setPadding(16, 8, 16, 8);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setOnClickListener(v -> {
            // Nothing is reported while the list is empty, because mCurrent then names no item.
            if (mOnItemClickL != null && !mItems.isEmpty()) {
                mOnItemClickL.onItemClick(mCurrent);
            }
        });
    }

    public SimpleImageBanner setSource(List<BannerItem> items) {
        // Cancels any pending turn, so the new list does not rotate until startScroll runs again.
        removeCallbacks(mTurn);
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        // With an empty list, show(0) clears the title and passes a null address to the loader.
        show(0);
        return this;
    }

    /**
     * Seconds between two turns.
     */
    public SimpleImageBanner setPeriod(long period) {
        mPeriod = period;
        return this;
    }

    /**
     * Seconds before the first turn.
     */
    public SimpleImageBanner setDelay(long delay) {
        mDelay = delay;
        return this;
    }

    public void startScroll() {
        // Removing the runnable first keeps at most one turn queued, however often startScroll is
        // called.
        removeCallbacks(mTurn);
        postDelayed(mTurn, mDelay * 1000);
    }

    public void setOnItemClickL(OnItemClickL onItemClickL) {
        mOnItemClickL = onItemClickL;
    }

    private void show(int index) {
        mCurrent = index;
        BannerItem item = index < mItems.size() ? mItems.get(index) : null;
        mTitle.setText(item == null ? null : item.title);
        ImageManager.getImageLoader().loadImage(mImage, item == null ? null : item.imgUrl);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    public interface OnItemClickL {
        void onItemClick(int position);
    }
}
