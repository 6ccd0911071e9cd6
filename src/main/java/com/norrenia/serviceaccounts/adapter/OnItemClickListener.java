package com.norrenia.serviceaccounts.adapter;

/**
 * A tap on a row: its position and its item.
 */
public interface OnItemClickListener<T> {
    void onItemClick(int position, T item);
}
