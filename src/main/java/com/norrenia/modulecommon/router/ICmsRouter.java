package com.norrenia.modulecommon.router;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The cms module's screens other modules open.
 */
public interface ICmsRouter {

    void routeVideoPageActivity(Activity activity, long blockId, int position, String sortValue,
                                ArrayList<Long> contentIdList, int currentPosition);
}
