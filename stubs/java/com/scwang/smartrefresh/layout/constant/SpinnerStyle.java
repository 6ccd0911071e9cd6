package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.x's SpinnerStyle (com.scwang.smartrefresh.layout.constant), which
 * no registry serves: the style a header names; the stand-in layout shows no header.
 */
public enum SpinnerStyle {
    /** The header moves down with the content as it is pulled. */
    Translate
}
