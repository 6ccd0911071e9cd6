package com.norrenia.serviceaccounts.net.request;

/**
 * A reply to send: its text, and the reply it answers (-1 for the topic itself).
 */
public class PublishReply {

    private long replyId;
    private String content;

    public void setReplyId(long replyId) {
        this.replyId = replyId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
