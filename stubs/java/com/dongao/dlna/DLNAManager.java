package com.dongao.dlna;

import android.content.Context;

/**
 * Stand-in for the DLNA casting library (com.dongao.dlna), which no registry serves: there is no
 * TV on the network here, so sending only keeps the address the app asked to cast.
 */
public class DLNAManager {

    private static final DLNAManager INSTANCE = new DLNAManager();

    private String castingUrl;

    public static DLNAManager getInstance() {
        return INSTANCE;
    }

    /**
     * Casts the stream at url to a TV.
     */
    public void sendToTv(Context context, String url) {
        castingUrl = url;
    }

    /**
     * The address last sent to a TV, or null.
     */
    public String getCastingUrl() {
        return castingUrl;
    }
}
