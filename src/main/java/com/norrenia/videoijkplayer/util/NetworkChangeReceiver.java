package com.norrenia.videoijkplayer.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hears the system's connectivity broadcasts and hands the new network type to the manager.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    public interface OnNetworkChangeListener {
        /**
         * type is one of NetworkUtil's TYPE_ constants.
         */
        void onChange(int type);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkChangeManager.getInstance().onNetworkChange(NetworkUtil.getNetworkType(context));
    }
}
