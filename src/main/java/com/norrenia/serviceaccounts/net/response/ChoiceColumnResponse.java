/*
 * Holds the strip's data for a picked column, decoded from the choice-columns answer or copied
 * from a ColumnResponse by from(). The view changes the follow flag and count in place through the
 * two setters.
 */
package com.norrenia.serviceaccounts.net.response;

import java.util.List;

/**
 * A column picked for the hot feed's strip.
 */
public class ChoiceColumnResponse {

    private long id;
    private String name;
    private String iconUrl;
    private List<String> tags;
    private long followCount;
    /**
     * Decoded from the JSON field followed, while ColumnResponse names the same state follow.
     */
    private boolean followed;

    /**
     * The strip's view of a column that the column lookup gave.
     */
    public static ChoiceColumnResponse from(ColumnResponse column) {
        // Copies field by field. The tags list is the same instance the source column holds, and a
        // null column throws NullPointerException.
        ChoiceColumnResponse choice = new ChoiceColumnResponse();
        choice.id = column.getId();
        choice.name = column.getName();
        choice.iconUrl = column.getColumnIconUrl();
        choice.tags = column.getTags();
        choice.followCount = column.getFollowCount();
        choice.followed = column.isFollow();
        return choice;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<String> getTags() {
        return tags;
    }

    public long getFollowCount() {
        return followCount;
    }

    public void setFollowCount(long followCount) {
        this.followCount = followCount;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}
