/*
 * Queues incoming gift messages and shows each as an inflated bar in the attached container, for
 * three seconds each. A main-thread handler removes each bar when its time is up and then pulls
 * the next waiting gift into the freed slot. attachToContainer must come before addGift, or gifts
 * only wait in the queue. Switching rooms or destroying the owner drops the queue, the pending
 * removals and every view in the old container.
 */
package com.norrenia.liveshop.business;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.norrenia.liveshop.databinding.LayoutFloatGiftViewBinding;
import com.norrenia.liveshop.entity.message.GiftMessage;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

/**
 * Shows the gifts sent in the room as bars floating in over the room's gift container, two at
 * a time, each for a few seconds; the others wait their turn. It serves the room last attached,
 * and lets go of it when that room is destroyed.
 */
public class FloatGiftViewManager implements LifecycleObserver {

    private static final FloatGiftViewManager instance = new FloatGiftViewManager();
    private static final int MAX_SHOWN = 2;
    private static final long SHOW_MILLIS = 3000;

    /**
     * Every removal is posted here, so clear can cancel all of them at once with
     * removeCallbacksAndMessages(null).
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinkedList<GiftMessage> waiting = new LinkedList<>();
    /**
     * Held weakly so the shared instance does not keep a closed room's views or activity alive.
     */
    private WeakReference<FrameLayout> container = new WeakReference<>(null);
    private WeakReference<Activity> owner = new WeakReference<>(null);

    public static FloatGiftViewManager getInstance() {
        return instance;
    }

    public void attachToContainer(Activity activity, FrameLayout container) {
        clear();
        this.container = new WeakReference<>(container);
        this.owner = new WeakReference<>(activity);
    }

    public void addGift(GiftMessage gift) {
        waiting.add(gift);
        showNext();
    }

    private void showNext() {
        FrameLayout parent = container.get();
        // The limit counts every child of the container, so any other views in it also take up
        // slots.
        if (parent == null || waiting.isEmpty() || parent.getChildCount() >= MAX_SHOWN) {
            return;
        }
        LayoutFloatGiftViewBinding binding = LayoutFloatGiftViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setModel(waiting.poll());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Stacks the new bar under the ones shown: with no bar it sits at the top, with one bar it
        // sits 52 dp lower.
        params.topMargin = parent.getChildCount() * QMUIDisplayHelper.dp2px(parent.getContext(), 52);
        params.leftMargin = QMUIDisplayHelper.dp2px(parent.getContext(), 12);
        parent.addView(binding.getRoot(), params);
        // The lambda holds the container until it runs or clear cancels it; showNext then fills
        // the slot this bar frees.
        handler.postDelayed(() -> {
            parent.removeView(binding.getRoot());
            showNext();
        }, SHOW_MILLIS);
    }

    private void clear() {
        handler.removeCallbacksAndMessages(null);
        waiting.clear();
        FrameLayout parent = container.get();
        if (parent != null) {
            parent.removeAllViews();
        }
        container = new WeakReference<>(null);
    }

    /**
     * Runs only if this object has been added as an observer of the owner's lifecycle; the
     * identity check keeps an older room's destruction from clearing a newer room.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner source) {
        if (source == owner.get()) {
            clear();
        }
    }
}
