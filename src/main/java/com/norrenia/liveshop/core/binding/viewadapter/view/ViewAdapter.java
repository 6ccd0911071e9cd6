package com.norrenia.liveshop.core.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import com.norrenia.liveshop.core.binding.command.BindingCommand;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * Binding adapters for any view.
 */
public final class ViewAdapter {

    /**
     * Runs the command on a click. Unless isThrottleFirst, clicks closer than time ms to the last
     * one that ran are dropped.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst", "clickTime"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst, final long time) {
        final long[] last = {-1};
        view.setOnClickListener(v -> {
            long now = SystemClock.uptimeMillis();
            if (!isThrottleFirst && time > 0 && last[0] >= 0 && now - last[0] < time) {
                return;
            }
            last[0] = now;
            if (clickCommand != null) {
                clickCommand.execute();
            }
        });
    }

    @BindingAdapter(value = {"isVisible"}, requireAll = false)
    public static void isVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Slides the view in (from the left for direction 0, from the right for 1) when it becomes
     * visible; hides it at once.
     */
    @BindingAdapter(value = {"slideVisible", "slideDirection"}, requireAll = false)
    public static void slideVisible(View view, boolean visible, int direction) {
        if (!visible) {
            view.setVisibility(View.GONE);
            return;
        }
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            int distance = QMUIDisplayHelper.dp2px(view.getContext(), 80);
            view.setTranslationX(direction == 0 ? -distance : distance);
            view.animate().translationX(0).setDuration(300).start();
        }
    }

    /**
     * Grows the view in when it becomes visible; hides it at once.
     */
    @BindingAdapter(value = {"scaleVisible"}, requireAll = false)
    public static void scaleVisible(View view, boolean visible) {
        if (!visible) {
            view.setVisibility(View.GONE);
            return;
        }
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            view.setScaleX(0f);
            view.setScaleY(0f);
            view.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        }
    }

    /**
     * The top margin in dp.
     */
    @BindingAdapter(value = {"layoutMarginTop"}, requireAll = false)
    public static void layoutMarginTop(View view, int marginTopDp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = QMUIDisplayHelper.dp2px(view.getContext(), marginTopDp);
            view.setLayoutParams(params);
        }
    }
}
