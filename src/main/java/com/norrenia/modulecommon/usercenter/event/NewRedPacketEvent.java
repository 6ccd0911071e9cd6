package com.norrenia.modulecommon.usercenter.event;

/**
 * Posted on the bus when a live room receives a new red packet, so the red-packet buttons
 * elsewhere can show it.
 */
public class NewRedPacketEvent {

    private long liveId;

    public long getLiveId() {
        return liveId;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }
}
