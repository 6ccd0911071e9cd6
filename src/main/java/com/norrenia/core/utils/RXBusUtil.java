package com.norrenia.core.utils;

import com.norrenia.core.rx.RxBus;
import com.norrenia.modulecommon.liveroom.model.ConcernChanegeInfo;

/**
 * Notices the modules send each other over the RxBus.
 */
public class RXBusUtil {

    /** A follow or unfollow, for the screens that show follow states (live rooms, user lists). */
    public static void sendConcernChangeMessage(ConcernChanegeInfo info) {
        RxBus.getInstance().post(info);
    }
}
