/*
 * Plays queued gift messages one at a time as a 200 dp picture centred in the attached container,
 * each for two and a half seconds. The playing flag, not the container's child count, keeps a
 * second gift from starting, and the delayed callback clears it and starts the next one.
 * attachToContainer must come before addAnimation, or gifts only wait. Switching rooms or
 * destroying the owner drops the queue, the pending callbacks and the flag.
 */
package com.norrenia.liveshop.business;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.norrenia.liveshop.R;
import com.norrenia.liveshop.core.utils.ImageUtil;
import com.norrenia.liveshop.entity.message.GiftMessage;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

/**
 * Plays the big gifts over the whole room, one after the other, in the room's lottie container.
 * It serves the room last attached, and lets go of it when that room is destroyed.
 */
public class LottieViewManager implements LifecycleObserver {

    private static final LottieViewManager instance = new LottieViewManager();
    private static final long PLAY_MILLIS = 2500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinkedList<GiftMessage> waiting = new LinkedList<>();
    private WeakReference<FrameLayout> container = new WeakReference<>(null);
    private WeakReference<Activity> owner = new WeakReference<>(null);
    /**
     * True from the moment a gift's view is added until its delayed removal runs.
     */
    private boolean playing;

    public static LottieViewManager getInstance() {
        return instance;
    }

    public void attachToContainer(Activity activity, FrameLayout container) {
        clear();
        this.container = new WeakReference<>(container);
        this.owner = new WeakReference<>(activity);
    }

    public void addAnimation(GiftMessage gift) {
        waiting.add(gift);
        playNext();
    }

    private void playNext() {
        FrameLayout parent = container.get();
        if (parent == null || playing || waiting.isEmpty()) {
            return;
        }
        GiftMessage gift = waiting.poll();
        LottieAnimationView view = new LottieAnimationView(parent.getContext());
        // A gift without an icon address shows the bundled gift drawable instead.
        if (gift.getIcon_url() == null || gift.getIcon_url().isEmpty()) {
            view.setImageResource(R.drawable.live_shop_ic_gift);
        } else {
            ImageUtil.setImageUri(view, gift.getIcon_url());
        }
        int size = QMUIDisplayHelper.dp2px(parent.getContext(), 200);
        parent.addView(view, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        playing = true;
        // Clearing the flag before playNext lets the next waiting gift start at once.
        handler.postDelayed(() -> {
            parent.removeView(view);
            playing = false;
            playNext();
        }, PLAY_MILLIS);
    }

    private void clear() {
        handler.removeCallbacksAndMessages(null);
        waiting.clear();
        // The dropped callback would have reset the flag; without this line it would stay true and
        // block every later gift.
        playing = false;
        FrameLayout parent = container.get();
        if (parent != null) {
            parent.removeAllViews();
        }
        container = new WeakReference<>(null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner source) {
        // The identity check keeps an older room's destruction from clearing a newer room.
        if (source == owner.get()) {
            clear();
        }
    }
}
