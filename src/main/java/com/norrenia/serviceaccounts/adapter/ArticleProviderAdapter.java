package com.norrenia.serviceaccounts.adapter;

import androidx.annotation.NonNull;

import com.norrenia.core.common.adapter.BaseRecyclerViewHolder;

import javax.inject.Inject;

public class ArticleProviderAdapter extends ServiceAccountMessageAdapter {

    @Inject
    public ArticleProviderAdapter() {
    }

    /**
     * Binds nothing and skips super, so rows get no click listener.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {

    }


}
