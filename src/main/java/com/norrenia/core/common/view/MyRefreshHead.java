/*
 * Supplies a SmartRefreshLayout pull-down header whose whole look comes from one inflated layout
 * and which ignores every drag, release, state and finish callback. The refresh layout asks
 * getView for the header view, which is inflated on first use and reused after that. The other
 * callbacks have no effect, and onFinish adds no delay. The Translate spinner style makes the
 * header move with the content while it is pulled.
 */
package com.norrenia.core.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.norrenia.core.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MyRefreshHead implements RefreshHeader {

    /**
     * Used only by getView to inflate the layout; the constructor does not check it for null.
     */
    @NonNull
    private final Context context;

    /**
     * Cached header view; null until the first getView call.
     */
    private View view;

    public MyRefreshHead(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public View getView() {
        // Inflated once with no parent, so root layout params from the XML are not applied; every
        // later call gives the same view.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.refresh_gif_header, null);
        }
        return view;
    }

    /**
     * Left empty, so any motion during refresh must come from the inflated layout itself.
     */
    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int headerHeight, int extendHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // SmartRefreshLayout reads this as the delay in milliseconds before the header closes; 0
        // closes it right away.
        return 0;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header down along with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // False tells the layout that this header does not take horizontal drag, which matches the
        // empty onHorizontalDrag below.
        return false;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }
}
