package com.norrenia.liveshop.entity;

/**
 * A gift on the gift panel; price in coins.
 */
public class GiftBean {

    private long id;
    private String name;
    private String icon_url;
    private int price;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public int getPrice() {
        return price;
    }
}
