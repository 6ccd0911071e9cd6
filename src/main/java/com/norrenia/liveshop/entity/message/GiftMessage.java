/*
 * Carries one gift event for the room: sender nickname and avatar, gift name and icon, how many
 * were sent and a big flag, all read-only.
 */
package com.norrenia.liveshop.entity.message;

/**
 * A gift someone sent in the room.
 */
public class GiftMessage {

    private String nickname;
    private String avatar_url;
    private String gift_name;
    private String icon_url;
    private int count;
    private boolean big;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public int getCount() {
        return count;
    }

    public boolean isBig() {
        return big;
    }
}
