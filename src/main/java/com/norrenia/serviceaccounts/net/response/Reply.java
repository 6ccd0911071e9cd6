package com.norrenia.serviceaccounts.net.response;

/**
 * One reply to a topic, as the topic's recent replies list it.
 */
public class Reply {

    private long id;
    private String authorNickName;
    private String content;
    private boolean top;
    /**
     * 1 when the current user likes the reply, 0 when not.
     */
    private int attitude;
    private long likeCount;

    public long getId() {
        return id;
    }

    public String getAuthorNickName() {
        return authorNickName;
    }

    /**
     * The reply's text.
     */
    public String getContent() {
        return content;
    }

    public boolean isTop() {
        return top;
    }

    public int getAttitude() {
        return attitude;
    }

    public long getLikeCount() {
        return likeCount;
    }

    /**
     * Flips the current user's like and moves the count with it.
     */
    void toggleLike() {
        attitude = attitude == 1 ? 0 : 1;
        likeCount += attitude == 1 ? 1 : -1;
    }
}
