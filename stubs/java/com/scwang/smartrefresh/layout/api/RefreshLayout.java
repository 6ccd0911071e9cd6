package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh.layout.api), which
 * no registry serves: the layout as its listeners and header see it.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
