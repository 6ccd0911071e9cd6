/*
 * Queues texts and scrolls each one through the view by moving its scroll offset in a handler loop
 * that runs about every 16 ms. addText starts scrollNext only when nothing is scrolling.
 * scrollNext takes the next text, sets it and posts step. step works out the position from the
 * time elapsed and calls scrollNext again once the text has passed. The scrolling flag is what
 * stops a second loop from starting. Attaching subscribes to notices on the bus; detaching
 * disposes of that subscription, removes the pending step and empties the queue.
 */
package com.norrenia.liveshop.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norrenia.core.rx.RxBus;
import com.norrenia.liveshop.entity.NoticePostBean;

import java.util.LinkedList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * One line of notice text scrolling from right to left. Texts queue up and scroll one after the
 * other; the listener hears when scrolling starts and when the queue is done. While attached it
 * takes the scrolling notices posted on the bus.
 */
public class LiveScrollTextView extends AppCompatTextView {

    /**
     * onStartScroll fires for each text that starts. onScrollFinish fires when the queue runs dry
     * after the last text.
     */
    public interface ScrollListener {
        void onStartScroll();

        void onScrollFinish();
    }

    /** Scrolling speed in px per second, moved a step every frame. */
    private static final int SPEED = 150;
    private static final long FRAME_MILLIS = 16;

    private final LinkedList<String> texts = new LinkedList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ScrollListener scrollListener;
    private boolean scrolling;
    private long scrollStart;
    private int scrollFrom;
    private int scrollEnd;
    private Disposable noticeSubscription;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // The position comes from the time elapsed, not from a frame count, so late frames do
            // not slow the text down. With a width of 300, scrollFrom is -300. After 2000 ms, x =
            // -300 + 2000 × 150 / 1000 = 0, so the text's start has reached the left edge.
            int x = scrollFrom + (int) ((SystemClock.uptimeMillis() - scrollStart) * SPEED / 1000);
            // Once x reaches the text's measured width, its end has left on the left. The offset
            // is then reset before the next text.
            if (x >= scrollEnd) {
                scrollTo(0, 0);
                scrollNext();
            } else {
                scrollTo(x, 0);
                handler.postDelayed(this, FRAME_MILLIS);
            }
        }
    };

    public LiveScrollTextView(Context context) {
        this(context, null);
    }

    public LiveScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setHorizontallyScrolling(true);
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void addText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        texts.add(text);
        if (!scrolling) {
            scrollNext();
        }
    }

    private void scrollNext() {
        String text = texts.poll();
        // scrolling stays true until the queue is empty, so an addText call during playback only
        // queues its text.
        scrolling = text != null;
        if (text == null) {
            if (scrollListener != null) {
                scrollListener.onScrollFinish();
            }
            return;
        }
        setText(text);
        if (scrollListener != null) {
            scrollListener.onStartScroll();
        }
        // From just off the right edge until the text's end has left on the left.
        scrollFrom = -Math.max(getWidth(), 1);
        // Measured with the view's current paint, so it follows the text size set on this view.
        scrollEnd = (int) getPaint().measureText(text);
        scrollStart = SystemClock.uptimeMillis();
        scrollTo(scrollFrom, 0);
        handler.postDelayed(step, FRAME_MILLIS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        noticeSubscription = RxBus.getInstance().toObserverable(NoticePostBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notice -> addText(notice.getContent()));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (noticeSubscription != null) {
            noticeSubscription.dispose();
        }
        handler.removeCallbacks(step);
        // Clearing the flag and the queue lets the first notice after a new attach start a fresh
        // loop.
        scrolling = false;
        texts.clear();
        super.onDetachedFromWindow();
    }
}
