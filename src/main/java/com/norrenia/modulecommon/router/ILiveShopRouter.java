/*
 * Opens a live-shop room in the floating window, and passes on its play positions.
 */
package com.norrenia.modulecommon.router;

import android.app.Activity;

/**
 * The live-shop rooms other modules open.
 */
public interface ILiveShopRouter {

    void setLiveShopFloatViewCurrentPosition(int currentPosition, int fileCurrentPosition);

    void routeFloatViewLiveShop(Activity activity, long liveId, String password);
}
