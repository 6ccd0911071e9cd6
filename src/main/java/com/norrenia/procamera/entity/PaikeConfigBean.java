/*
 * Holds the five switches for the page's parts, filled by Gson from the settings answer into
 * snake_case fields; each getter returns its switch.
 */
package com.norrenia.procamera.entity;

/**
 * Which parts the short-video page shows, as the paike server configures them.
 */
public class PaikeConfigBean {
    /**
     * Every switch starts as true, so a part that the server's answer leaves out stays shown.
     */
    private boolean detail_publish_account = true;
    private boolean detail_like = true;
    private boolean detail_comment = true;
    private boolean detail_share = true;
    private boolean detail_collect = true;

    public boolean getDetailPublishAccount() {
        return detail_publish_account;
    }

    public boolean getDetailLike() {
        return detail_like;
    }

    public boolean getDetailComment() {
        return detail_comment;
    }

    public boolean getDetailShare() {
        return detail_share;
    }

    public boolean getDetailCollect() {
        return detail_collect;
    }
}
