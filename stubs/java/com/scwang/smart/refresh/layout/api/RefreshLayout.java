package com.scwang.smart.refresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 2.x (the served build needs the old support library): the
 * refresh layout as its listeners see it.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore(boolean success);
}
