package com.norrenia.liveshop.entity;

/**
 * What the viewer won in a drawn lottery.
 */
public class LotteryParticipationDetailBean {

    private String title;
    private String prize_name;

    public String getTitle() {
        return title;
    }

    public String getPrize_name() {
        return prize_name;
    }
}
