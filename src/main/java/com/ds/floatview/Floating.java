package com.ds.floatview;

/**
 * Where a floating window may show: ALWAYS over every app, INNER only while this app is in front.
 */
public enum Floating {
    ALWAYS,
    INNER
}
