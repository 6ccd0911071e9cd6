package com.norrenia.liveshop.entity;

/**
 * The answer to entering a show: its chat room and the viewer's state in it.
 */
public class EnterRoomBean {

    private String room_id;
    private boolean subscribed;
    private int praise_count;
    private int commodity_count;
    private OuterUserInfo user;

    public String getRoom_id() {
        return room_id;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public int getPraise_count() {
        return praise_count;
    }

    public int getCommodity_count() {
        return commodity_count;
    }

    public OuterUserInfo getUser() {
        return user;
    }
}
