package com.norrenia.serviceaccounts.net.response;

import java.util.List;

/**
 * A column (政务号) as the column list and the column lookup give it.
 */
public class ColumnResponse {

    /**
     * Column types; the publish dialog groups columns by them.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_WENZHENG = 1;
    public static final int TYPE_BAOLIAO = 2;

    private long id;
    private String name;
    private int type;
    private String columnIconUrl;
    private List<String> tags;
    private long followCount;
    private boolean follow;
    /**
     * Replies to this column's topics are shown only after review.
     */
    private boolean needCheck;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getColumnIconUrl() {
        return columnIconUrl;
    }

    public List<String> getTags() {
        return tags;
    }

    public long getFollowCount() {
        return followCount;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public boolean isNeedCheck() {
        return needCheck;
    }
}
