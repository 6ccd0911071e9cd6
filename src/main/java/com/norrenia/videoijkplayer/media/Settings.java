package com.norrenia.videoijkplayer.media;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's settings, kept in shared preferences so every player reads the last ones set:
 * which player to use (2: ijkplayer) and whether it plays with live-stream tuning.
 */
public class Settings {

    private static final String PREFS = "ijk_player_settings";
    private static final String KEY_PLAYER = "player";
    private static final String KEY_LIVE_STYLE = "using_live_style";

    public static final int PV_PLAYER__AndroidMediaPlayer = 1;
    public static final int PV_PLAYER__IjkMediaPlayer = 2;

    private final SharedPreferences preferences;

    public Settings(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void setPlayer(int player) {
        preferences.edit().putInt(KEY_PLAYER, player).apply();
    }

    public int getPlayer() {
        return preferences.getInt(KEY_PLAYER, PV_PLAYER__IjkMediaPlayer);
    }

    public void setUsingLiveStyle(boolean liveStyle) {
        preferences.edit().putBoolean(KEY_LIVE_STYLE, liveStyle).apply();
    }

    public boolean getUsingLiveStyle() {
        return preferences.getBoolean(KEY_LIVE_STYLE, false);
    }
}
