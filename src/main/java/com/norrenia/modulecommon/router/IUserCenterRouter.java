package com.norrenia.modulecommon.router;

import android.app.Activity;

/**
 * The user center's screens that other modules open.
 */
public interface IUserCenterRouter {

    /**
     * The red packets of a live show.
     */
    void showRedPakcetListDialog(long liveId, Activity activity);

    /**
     * Sending a red packet into a live show.
     */
    void routePublishRedPacketFragment(long liveId, Activity activity);
}
