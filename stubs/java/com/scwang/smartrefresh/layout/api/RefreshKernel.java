package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshKernel (com.scwang.smartrefresh.layout.api), which no
 * registry serves: the type a header's onInitialized names.
 */
public interface RefreshKernel {
}
