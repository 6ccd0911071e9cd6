package com.norrenia.modulecommon.liveroom.model;

/**
 * A follow change told to the other modules: isAdd is true for a follow, false for an unfollow;
 * type names what was followed (1 a user).
 */
public class ConcernChanegeInfo {
    private boolean isAdd;
    private int type;

    public ConcernChanegeInfo(boolean isAdd, int type) {
        this.isAdd = isAdd;
        this.type = type;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public int getType() {
        return type;
    }
}
