package com.ds.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.ds.server.StubServer;
import com.norrenia.core.common.Util.ThemeMgr;
import com.norrenia.core.common.entity.LocalThemeConfig;

import java.io.IOException;
import java.net.URI;

/**
 * The Application of every test (robolectric.properties): starts a fresh server stand-in and
 * points the app's host and port settings at it, then runs the app's own start.
 */
public class TestApp extends App {

    public static StubServer server;

    private static LocalThemeConfig themeBefore;

    @Override
    public void onCreate() {
        if (server != null) {
            server.stop();
        }
        try {
            server = new StubServer().start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        URI address = URI.create(server.url());
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("pref_url", address.getHost()).putString("pref_port", String.valueOf(address.getPort())).commit();
        themeBefore = ThemeMgr.getThemeConfig();
        super.onCreate();
    }

    /**
     * Runs the session's start again, after a test changed the server's data, and waits for it.
     */
    public static void restart() {
        themeBefore = ThemeMgr.getThemeConfig();
        getInstance().getmSession().init();
        awaitStart();
    }

    /**
     * Waits until the start-up requests (settings, then skin) are done, then runs the main looper;
     * fails after 10 s.
     */
    public static void awaitStart() {
        long end = System.currentTimeMillis() + 10000;
        while (ThemeMgr.getThemeConfig() == themeBefore) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the app's start (settings, then skin)");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
