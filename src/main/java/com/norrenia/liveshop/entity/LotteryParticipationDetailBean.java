package com.norrenia.liveshop.entity;

/**
 * What the viewer won in a drawn lottery.
 */
public class LotteryParticipationDetailBean {

    private long lottery_id;
    private String title;
    private String prize_name;

    public long getLottery_id() {
        return lottery_id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrize_name() {
        return prize_name;
    }
}
