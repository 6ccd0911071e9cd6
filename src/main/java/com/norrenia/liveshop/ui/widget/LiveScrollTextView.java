package com.norrenia.liveshop.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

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

    public interface ScrollListener {
        void onStartScroll();

        void onScrollFinish();
    }

    /** Scrolling speed in px per second. */
    private static final int SPEED = 150;

    private final LinkedList<String> texts = new LinkedList<>();
    private ScrollListener scrollListener;
    private ValueAnimator animator;
    private Disposable noticeSubscription;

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
        if (animator == null) {
            scrollNext();
        }
    }

    private void scrollNext() {
        String text = texts.poll();
        if (text == null) {
            animator = null;
            if (scrollListener != null) {
                scrollListener.onScrollFinish();
            }
            return;
        }
        setText(text);
        if (scrollListener != null) {
            scrollListener.onStartScroll();
        }
        int width = Math.max(getWidth(), 1);
        int textWidth = (int) getPaint().measureText(text);
        animator = ValueAnimator.ofInt(-width, textWidth);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(Math.max(1000L, (width + textWidth) * 1000L / SPEED));
        animator.addUpdateListener(animation -> scrollTo((Integer) animation.getAnimatedValue(), 0));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                scrollTo(0, 0);
                scrollNext();
            }
        });
        animator.start();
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
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        texts.clear();
        super.onDetachedFromWindow();
    }
}
