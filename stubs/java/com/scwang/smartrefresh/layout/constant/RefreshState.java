package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshState (com.scwang.smartrefresh.layout.constant), which
 * no registry serves.
 */
public enum RefreshState {
    None, Refreshing, Loading
}
