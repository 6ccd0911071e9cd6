package com.norrenia.liveshop.ui.activity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ds.app.TestApp;
import com.ds.server.LiveShopRoutes;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * Starting a room as a host would, and waiting for what the server's answers bring.
 */
final class RoomTests {

    private RoomTests() {
    }

    static Intent roomIntent(Class<? extends Activity> room, long showId, String password) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), room);
        intent.putExtra(AbsLiveRoomActivity.SHOW_ID, showId);
        if (password != null) {
            intent.putExtra(AbsLiveRoomActivity.PASSWORD, password);
        }
        return intent;
    }

    /** Opens the room after the app's start, and waits until the server's room answers are in. */
    static <T extends Activity> ActivityController<T> open(Class<T> room, long showId, String password) {
        TestApp.awaitStart();
        ActivityController<T> controller = Robolectric.buildActivity(room, roomIntent(room, showId, password)).setup();
        await("room entered", () -> received("/live/shows/" + showId + "/enter") > 0
                && received("/live/shows/" + showId) > 0);
        idle();
        return controller;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int received(String path) {
        return TestApp.server.received(path).size();
    }

    /** Puts a message of the server into a show's room, as its host or the system would. */
    static void push(long showId, String type, JsonObject body) {
        JsonObject data = TestApp.server.data.getAsJsonObject("liveshop");
        synchronized (TestApp.server.data) {
            LiveShopRoutes.addMessage(LiveShopRoutes.show(data, String.valueOf(showId)), type, null, body);
        }
    }
}
