package com.ds.floatview;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ds.floatview.utils.ActivityLifeCycle;

/**
 * A small view floating over the app's screens, in a corner given by gravity and margins. INNER
 * views ride on the screen in front and move along when another screen comes to the front.
 */
public class FloatingView {

    /**
     * Asked before showing: false keeps the view hidden.
     */
    public interface ShowListener {
        boolean isShow();
    }

    private final View view;
    private final int gravity;
    private final int marginX;
    private final int marginY;
    private final ShowListener showListener;
    private boolean showing;
    private final ActivityLifeCycle.TopActivityListener topListener = this::attachTo;

    private FloatingView(Builder builder) {
        view = LayoutInflater.from(builder.context).inflate(builder.resId, new FrameLayout(builder.context), false);
        gravity = builder.gravity;
        marginX = builder.marginX;
        marginY = builder.marginY;
        showListener = builder.showListener;
    }

    public View findViewById(int id) {
        return view.findViewById(id);
    }

    public void show() {
        if (showListener != null && !showListener.isShow()) {
            return;
        }
        showing = true;
        ActivityLifeCycle.getInstance().addTopActivityListener(topListener);
        attachTo(ActivityLifeCycle.getInstance().getTopActivity());
    }

    public void hide() {
        showing = false;
        ActivityLifeCycle.getInstance().removeTopActivityListener(topListener);
        detach();
    }

    /**
     * Hides the view for good.
     */
    public void clear() {
        hide();
    }

    public boolean isShowing() {
        return showing && view.getParent() != null;
    }

    private void attachTo(Activity activity) {
        if (!showing || activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || view.getParent() == content) {
            return;
        }
        detach();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        boolean right = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT;
        boolean bottom = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
        params.setMargins(right ? 0 : marginX, bottom ? 0 : marginY, right ? marginX : 0, bottom ? marginY : 0);
        content.addView(view, params);
    }

    private void detach() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static class Builder {
        private final Context context;
        private int gravity = Gravity.BOTTOM | Gravity.RIGHT;
        private int resId;
        private Floating floating = Floating.INNER;
        private int marginX;
        private int marginY;
        private ShowListener showListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setResId(int resId) {
            this.resId = resId;
            return this;
        }

        /**
         * Only INNER views are made here: they need no overlay window.
         */
        public Builder setFloating(Floating floating) {
            this.floating = floating;
            return this;
        }

        public Builder setMarginX(int marginX) {
            this.marginX = marginX;
            return this;
        }

        public Builder setMarginY(int marginY) {
            this.marginY = marginY;
            return this;
        }

        public Builder setShowListener(ShowListener showListener) {
            this.showListener = showListener;
            return this;
        }

        public FloatingView build() {
            return new FloatingView(this);
        }
    }
}
