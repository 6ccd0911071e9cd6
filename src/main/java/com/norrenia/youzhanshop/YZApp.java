package com.norrenia.youzhanshop;

import android.content.Context;

import com.ds.app.business.YZController;

/**
 * The shop module's entry: initialised once the server has named the shop's client id.
 */
public class YZApp {

    private static final YZApp instance = new YZApp();

    private String clientId;

    public static YZApp getInstance() {
        return instance;
    }

    public void init(Context context, String clientId, YZController controller) {
        this.clientId = clientId;
    }

    /**
     * The client id the shop was initialised with; null before init.
     */
    public String getClientId() {
        return clientId;
    }
}
