/*
 * Builds a popup that fills a container with one text row per interaction title. Tapping a row
 * tells the listener (0, index) and leaves the popup open. The close button dismisses the popup
 * and then tells (1, -1). refreshAdapter rebuilds the rows from a new list, and show places the
 * popup just above the anchor.
 */
package com.norrenia.liveshop.ui.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norrenia.liveshop.R;
import com.norrenia.liveshop.entity.InteractionLocalListInfoBean;

import java.util.List;

/**
 * The running interactions of a portrait room, listed over the interaction bar. A tap on a row
 * is told as (0, its position); closing the list as (1, -1).
 */
public class LiveShopHudongPopupwindow extends PopupWindow {

    /**
     * The first argument says which action happened: 0 for a row, 1 for close. The second is the
     * row index, or -1 on close.
     */
    public interface OnHuDongItemClickListenter {
        void onItemClick(int id, int position);
    }

    /**
     * Kept only to inflate the rows in refreshAdapter.
     */
    private final Activity activity;
    private final LinearLayout listLayout;
    private OnHuDongItemClickListenter listener;

    public LiveShopHudongPopupwindow(Activity activity, List<InteractionLocalListInfoBean> list) {
        super(LayoutInflater.from(activity).inflate(R.layout.popu_live_shop_hudong, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        listLayout = getContentView().findViewById(R.id.hudong_list);
        getContentView().findViewById(R.id.hudong_list_close).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onItemClick(1, -1);
            }
        });
        refreshAdapter(list);
    }

    public void setOnHudongItemClickListenter(OnHuDongItemClickListenter listener) {
        this.listener = listener;
    }

    /**
     * Removes every old row before adding the new ones, so repeated calls never stack rows. An
     * empty list leaves the container empty.
     */
    public void refreshAdapter(List<InteractionLocalListInfoBean> list) {
        listLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_live_shop_hudong, listLayout, false);
            row.setText(list.get(i).getTitle());
            // A per-row final copy of i, so each click handler reports its own index.
            final int position = i;
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(0, position);
                }
            });
            listLayout.addView(row);
        }
    }

    /**
     * Shows the list above the anchor.
     */
    public void show(View anchor) {
        // The content has no size before it is shown, so it is measured without limits to get the
        // height that show uses as an offset.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The popup's top is the anchor's top minus the content height. An anchor at y = 1500 with
        // content 400 px high puts the popup at y = 1100.
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] - getContentView().getMeasuredHeight());
    }
}
