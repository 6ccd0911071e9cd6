package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.x's SpinnerStyle (com.scwang.smartrefresh.layout.constant), which
 * no registry serves. The stand-in layout always moves its header with the content.
 */
public enum SpinnerStyle {
    Translate
}
