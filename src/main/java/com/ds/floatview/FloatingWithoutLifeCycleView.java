package com.ds.floatview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A window floating over the screens, holding the layout it is built with. It is added to the
 * window manager as soon as it is built and stays until {@link #clear()}; it needs the
 * permission to draw over other apps.
 */
public class FloatingWithoutLifeCycleView extends FrameLayout {
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params;
    private boolean added;

    protected FloatingWithoutLifeCycleView(Options<?> options) {
        super(options.context);
        windowManager = (WindowManager) options.context.getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater.from(options.context).inflate(options.resId, this, true);
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = options.gravity;
        params.x = options.marginX;
        params.y = options.marginY;
    }

    public void show() {
        if (!added) {
            windowManager.addView(this, params);
            added = true;
        }
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /** Takes the window off the screen for good. */
    public void clear() {
        if (added) {
            windowManager.removeViewImmediate(this);
            added = false;
        }
    }

    /** The window's settings, shared by the builders of both kinds of floating view. */
    public abstract static class Options<B extends Options<B>> {
        final Context context;
        int gravity = Gravity.BOTTOM | Gravity.RIGHT;
        int resId;
        Floating floating = Floating.INNER;
        int marginX;
        int marginY;

        protected Options(Context context) {
            this.context = context.getApplicationContext();
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return self();
        }

        public B setResId(int resId) {
            this.resId = resId;
            return self();
        }

        public B setFloating(Floating floating) {
            this.floating = floating;
            return self();
        }

        /** Distance in px from the side the gravity names. */
        public B setMarginX(int marginX) {
            this.marginX = marginX;
            return self();
        }

        public B setMarginY(int marginY) {
            this.marginY = marginY;
            return self();
        }
    }

    public static class Builder extends Options<Builder> {
        public Builder(Context context) {
            super(context);
        }

        /** Builds the window and shows it. */
        public FloatingWithoutLifeCycleView build() {
            FloatingWithoutLifeCycleView view = new FloatingWithoutLifeCycleView(this);
            view.show();
            return view;
        }
    }
}
