package com.norrenia.videoijkplayer.media;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's settings, kept in shared preferences beyond this object: which player to use
 * (2: ijkplayer) and whether it plays with live-stream tuning. The pure-Java player of this build
 * has no such options, so nothing reads them back.
 */
public class Settings {

    private static final String PREFS = "ijk_player_settings";
    private static final String KEY_PLAYER = "player";
    private static final String KEY_LIVE_STYLE = "using_live_style";

    private final SharedPreferences preferences;

    public Settings(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void setPlayer(int player) {
        preferences.edit().putInt(KEY_PLAYER, player).apply();
    }

    public void setUsingLiveStyle(boolean liveStyle) {
        preferences.edit().putBoolean(KEY_LIVE_STYLE, liveStyle).apply();
    }
}
