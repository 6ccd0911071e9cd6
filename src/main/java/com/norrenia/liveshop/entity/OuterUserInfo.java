package com.norrenia.liveshop.entity;

/**
 * The viewer as the live server knows them.
 */
public class OuterUserInfo {

    private String nickname;
    private String avatar_url;

    public String getAvatarUrl() {
        return avatar_url;
    }

    public String getNickName() {
        return nickname;
    }
}
