package com.norrenia.liveshop.entity;

/**
 * One recorded part of an ended show; duration in seconds.
 */
public class PlaybackFileBean {

    private String url;
    private long duration;

    public String getUrl() {
        return url;
    }

    public long getDuration() {
        return duration;
    }
}
