package com.norrenia.serviceaccounts.net.request;

/**
 * A new topic for a column.
 */
public class PublishTopic {

    private final long columnId;
    private final String content;

    public PublishTopic(long columnId, String content) {
        this.columnId = columnId;
        this.content = content;
    }
}
