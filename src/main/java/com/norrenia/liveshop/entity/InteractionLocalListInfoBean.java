package com.norrenia.liveshop.entity;

/**
 * An interaction of a show. type: 1 lottery, 2 questionnaire, 3 vote, 4 signup, 5 quiz, 6 qa,
 * 100 chain.
 */
public class InteractionLocalListInfoBean {

    private long id;
    private int type;
    private String title;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
