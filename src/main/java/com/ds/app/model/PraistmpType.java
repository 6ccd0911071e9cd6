package com.ds.app.model;

/**
 * What kind of content a praise/read record is kept for.
 */
public enum PraistmpType {
    PRISE_NEWS
}
