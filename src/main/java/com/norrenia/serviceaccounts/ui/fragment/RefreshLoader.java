package com.norrenia.serviceaccounts.ui.fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Pages a list through its refresh layout: a refresh asks for page 1, loading more for the page
 * after the last one that loaded. The page count moves on only when a page loaded.
 */
public class RefreshLoader {

    public static final int PAGE_SIZE = 10;

    private final SmartRefreshLayout mRefreshLayout;
    private int mPage = 1;
    private boolean mLoadingMore;

    RefreshLoader(SmartRefreshLayout refreshLayout, OnRequestLoad onRequestLoad) {
        mRefreshLayout = refreshLayout;
        refreshLayout.setOnRefreshListener(layout -> {
            mLoadingMore = false;
            onRequestLoad.onRequestLoad(PAGE_SIZE, 1);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            mLoadingMore = true;
            onRequestLoad.onRequestLoad(PAGE_SIZE, mPage + 1);
        });
    }

    public void autoRefresh() {
        mRefreshLayout.autoRefresh();
    }

    public void setRefreshAndLoadEnable(boolean refresh, boolean loadMore) {
        mRefreshLayout.setEnableRefresh(refresh);
        mRefreshLayout.setEnableLoadMore(loadMore);
    }

    /**
     * ok: the page loaded (and more may follow).
     */
    void onLoadComplete(boolean ok) {
        if (mLoadingMore) {
            if (ok) mPage++;
            mRefreshLayout.finishLoadMore(ok);
        } else {
            if (ok) mPage = 1;
            mRefreshLayout.finishRefresh(ok);
        }
        mLoadingMore = false;
    }

    interface OnRequestLoad {
        void onRequestLoad(int pageSize, int page);
    }
}
