package com.ds.floatview;

import android.content.Context;

import com.ds.floatview.utils.ActivityLifeCycle;

/**
 * A floating window shown on {@link #show()} when its show listener allows. An {@link Floating#INNER}
 * one hides while the app is in the background and comes back with it.
 */
public class FloatingView extends FloatingWithoutLifeCycleView implements ActivityLifeCycle.VisibleListener {
    private final Floating floating;
    private final ShowListener showListener;
    private boolean showing;

    private FloatingView(Builder builder) {
        super(builder);
        floating = builder.floating;
        showListener = builder.showListener;
    }

    @Override
    public void show() {
        if (showListener != null && !showListener.isCanShow()) return;
        showing = true;
        if (floating == Floating.INNER) ActivityLifeCycle.getInstance().addVisibleListener(this);
        super.show();
    }

    @Override
    public void hide() {
        showing = false;
        ActivityLifeCycle.getInstance().removeVisibleListener(this);
        super.hide();
    }

    @Override
    public void clear() {
        hide();
        super.clear();
    }

    @Override
    public void setFloatingViewVisible(boolean isVisible) {
        if (showing) setVisibility(isVisible ? VISIBLE : GONE);
    }

    public interface ShowListener {
        boolean isCanShow();
    }

    public static class Builder extends Options<Builder> {
        private ShowListener showListener;

        public Builder(Context context) {
            super(context);
        }

        public Builder setShowListener(ShowListener showListener) {
            this.showListener = showListener;
            return this;
        }

        /** Builds the window; it shows on {@link FloatingView#show()}. */
        public FloatingView build() {
            return new FloatingView(this);
        }
    }
}
