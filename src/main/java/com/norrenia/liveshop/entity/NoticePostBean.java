package com.norrenia.liveshop.entity;

/**
 * A scrolling notice: content scrolls across the top; normal_content, when set, stays after it.
 */
public class NoticePostBean {

    private String content;
    private String normal_content;
    private boolean only_once;

    public String getContent() {
        return content;
    }

    public String getNormal_content() {
        return normal_content;
    }

    public boolean isOnlyOnce() {
        return only_once;
    }

    public void setOnlyOnce(boolean onlyOnce) {
        this.only_once = onlyOnce;
    }
}
