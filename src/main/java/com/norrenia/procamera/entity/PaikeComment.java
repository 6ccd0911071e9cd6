package com.norrenia.procamera.entity;

/**
 * A comment on a short video; state 1 while it waits for review.
 */
public class PaikeComment {
    private long id;
    private String nickname;
    private String content;
    private int state;

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public int getState() {
        return state;
    }
}
