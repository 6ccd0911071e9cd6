package com.norrenia.liveshop.entity;

/**
 * A lottery (a fortune bag among them) as the viewer sees it: whether they took part.
 */
public class InteractionLotteryDetailBean {

    private long id;
    private String title;
    private boolean has_participate;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasParticipate() {
        return has_participate;
    }
}
