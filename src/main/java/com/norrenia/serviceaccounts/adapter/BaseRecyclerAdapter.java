/*
 * Base adapter that adds row click handling and safe item lookup on top of
 * BaseRecyclerViewDataAdapter. Subclasses call super.onBindViewHolder, which records the item's
 * context in mContext and attaches a click listener.
 */
package com.norrenia.serviceaccounts.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norrenia.core.common.adapter.BaseRecyclerViewDataAdapter;
import com.norrenia.core.common.adapter.BaseRecyclerViewHolder;

public abstract class BaseRecyclerAdapter<T> extends BaseRecyclerViewDataAdapter<T> {

    private OnItemClickListener<T> mItemClickListener;
    protected Context mContext;


    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        View itemView = holder.itemView;
        // mContext holds the context of the most recently bound row, and stays null until the
        // first bind.
        mContext = itemView.getContext();
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position, getItem(position));
                }
            }
        });
    }


    public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public boolean isEmpty() {
        return list == null || list.isEmpty();
    }

    public T getItem(int position) {
        // Returns null outside [0, getItemCount()) instead of throwing.
        if (position < getItemCount() && position >= 0) {
            return list.get(position);
        }
        return null;
    }
}
