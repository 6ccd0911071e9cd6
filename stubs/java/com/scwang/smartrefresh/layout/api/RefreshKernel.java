package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshKernel (com.scwang.smartrefresh.layout.api), which no
 * registry serves: what the layout hands its header when it takes it in.
 */
public interface RefreshKernel {

    RefreshLayout getRefreshLayout();
}
