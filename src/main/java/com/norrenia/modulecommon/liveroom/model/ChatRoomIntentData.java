package com.norrenia.modulecommon.liveroom.model;

import java.io.Serializable;

/**
 * What a live room is opened with when the floating window reopens it.
 */
public class ChatRoomIntentData implements Serializable {
    private int liveState;
    private boolean multiJiwei;
    private int currentPosition;

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public void setMultiJiwei(boolean multiJiwei) {
        this.multiJiwei = multiJiwei;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
