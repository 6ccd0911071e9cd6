package com.norrenia.core.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list it owns. update copies the given items, so later changes to the caller's
 * list do not reach the adapter unnoticed.
 */
public abstract class BaseRecyclerViewDataAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    protected List<T> list = new ArrayList<>();

    public List<T> getData() {
        return list;
    }

    /**
     * append false replaces the items, true adds them at the end; null counts as no items.
     */
    public void update(List<T> data, boolean append) {
        if (!append) {
            list.clear();
        }
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
