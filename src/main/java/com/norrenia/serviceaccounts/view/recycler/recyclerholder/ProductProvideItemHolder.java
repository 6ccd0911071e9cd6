/*
 * Passes layout, parent and view type straight to BaseRecyclerViewHolder; it keeps no view
 * references and sets no listeners.
 */
package com.norrenia.serviceaccounts.view.recycler.recyclerholder;

import android.view.ViewGroup;

import com.norrenia.core.common.adapter.BaseRecyclerViewHolder;

/**
 * A product offer row.
 */
public class ProductProvideItemHolder extends BaseRecyclerViewHolder {

    public ProductProvideItemHolder(int layoutRes, ViewGroup parent, int viewType) {
        super(layoutRes, parent, viewType);
    }
}
