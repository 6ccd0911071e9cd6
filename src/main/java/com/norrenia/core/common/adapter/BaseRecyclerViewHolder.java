package com.norrenia.core.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder over one row view.
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(@NonNull View itemView) {
        this(itemView, 0);
    }

    public BaseRecyclerViewHolder(@NonNull View itemView, int viewType) {
        super(itemView);
    }

    /**
     * Inflates layoutRes for parent without attaching it; the RecyclerView attaches the row.
     */
    public BaseRecyclerViewHolder(int layoutRes, ViewGroup parent, int viewType) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false), viewType);
    }

    public View getConvertView() {
        return itemView;
    }
}
