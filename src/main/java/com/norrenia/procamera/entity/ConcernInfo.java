package com.norrenia.procamera.entity;

import com.norrenia.modulecommon.liveroom.model.ConcernChanegeInfo;

/**
 * A follow change of an author, for every short-video page of that author.
 */
public class ConcernInfo {
    private final long autherId;
    private final ConcernChanegeInfo concernChanegeInfo;

    public ConcernInfo(long autherId, ConcernChanegeInfo concernChanegeInfo) {
        this.autherId = autherId;
        this.concernChanegeInfo = concernChanegeInfo;
    }

    public long getAutherId() {
        return autherId;
    }

    public ConcernChanegeInfo getConcernChanegeInfo() {
        return concernChanegeInfo;
    }
}
