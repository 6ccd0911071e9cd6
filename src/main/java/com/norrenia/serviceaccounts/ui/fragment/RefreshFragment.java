package com.norrenia.serviceaccounts.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrenia.serviceaccounts.presenter.BasePresenter;

/**
 * A screen whose list loads page by page through a refresh layout; it refreshes once by itself
 * when its view is ready, unless canAutoRefresh says no.
 */
public abstract class RefreshFragment<P extends BasePresenter> extends BaseFragment<P> {

    protected RefreshLoader mRefreshLoader;

    protected abstract int findRefreshLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mRefreshLoader = new RefreshLoader(view.findViewById(findRefreshLayoutId()), this::onRequestLoad);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (canAutoRefresh()) {
            mRefreshLoader.autoRefresh();
        }
    }

    /**
     * Asks for one page; page counts from 1.
     */
    public void onRequestLoad(int pageSize, int page) {
    }

    protected void onLoadComplete(boolean ok) {
        mRefreshLoader.onLoadComplete(ok);
    }

    protected boolean canAutoRefresh() {
        return true;
    }
}
