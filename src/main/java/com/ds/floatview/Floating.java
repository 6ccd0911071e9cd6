package com.ds.floatview;

/**
 * Where a floating view lives: INNER over the app's own screens, OUTER over other apps too.
 */
public enum Floating {
    INNER, OUTER
}
