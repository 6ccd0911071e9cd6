/*
 * Only passes its layout, parent and view type on to BaseRecyclerViewHolder; it binds no views of
 * its own.
 */
package com.norrenia.serviceaccounts.view.recycler.recyclerholder;

import android.view.ViewGroup;

import com.norrenia.core.common.adapter.BaseRecyclerViewHolder;

/**
 * An event theme row.
 */
public class EventThemeItemHolder extends BaseRecyclerViewHolder {

    public EventThemeItemHolder(int layoutRes, ViewGroup parent, int viewType) {
        super(layoutRes, parent, viewType);
    }
}
