/*
 * Lets a layout pick the RecyclerView's layout manager through a factory.
 */
package com.norrenia.liveshop.core.binding.viewadapter.recyclerview;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapters for RecyclerView.
 */
public class ViewAdapter {

    @BindingAdapter("layoutManager")
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        // The factory gets the RecyclerView itself, so the manager uses its context.
        recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
    }
}
