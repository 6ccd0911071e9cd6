package com.norrenia.serviceaccounts.net.response;

/**
 * A topic's attachment: type 1 is an image, type 2 a video with its thumbnail.
 */
public class AttachmentsResponse {

    private long id;
    private int type;
    private String url;
    private String thumbUrl;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
