package com.norrenia.liveshop.entity;

/**
 * A viewer on the booster list with the number of friends they invited.
 */
public class BoosterBean {

    private String nickname;
    private String avatar_url;
    private int invite_count;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public int getInvite_count() {
        return invite_count;
    }
}
