package com.norrenia.procamera.ui.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.ds.app.TestApp;
import com.google.gson.JsonObject;
import com.norrenia.core.base.activity.DefaultFragmentActivity;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.core.global_config.user_config.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Opens short-video pages against the server stand-in and waits for them; closes what it opened.
 */
public final class PaikePages {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The page of one content in its DefaultFragmentActivity, once its video plays. */
    public FullVideoFragment open(long id, int position) {
        FullVideoFragment page = openLoading(FullVideoFragment.newInstance(id, position).getArguments());
        await(() -> page.fullIjkVideoPlayer.isPlaying());
        return page;
    }

    /** The page of one of the user's own contents (asked for as such), once its video plays. */
    public FullVideoFragment openOwn(long id) {
        FullVideoFragment page = openLoading(FullVideoFragment.newInstance(id, true, false).getArguments());
        await(() -> page.fullIjkVideoPlayer.isPlaying());
        return page;
    }

    /** The page, as soon as it is created, with the given arguments. */
    public FullVideoFragment openLoading(android.os.Bundle args) {
        Intent intent = DefaultFragmentActivity.getIntent(RuntimeEnvironment.getApplication(), FullVideoFragment.class.getName(), args);
        return (FullVideoFragment) start(DefaultFragmentActivity.class, intent).getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
    }

    public <A extends FragmentActivity> A start(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    public ActivityController<?> controllerOf(Object activity) {
        for (ActivityController<?> controller : opened) {
            if (controller.get() == activity) return controller;
        }
        throw new IllegalArgumentException("not opened here");
    }

    public void closeAll() {
        for (ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished by the test
            }
        }
        opened.clear();
    }

    public static void login(long id, String token) {
        AppUserManager.getInstance().setUserInfo(new UserInfo(token, new UserInfo.User(id, "user" + id)));
    }

    /** A content of the server stand-in, to read or change its state. */
    public static JsonObject content(long id) {
        for (com.google.gson.JsonElement element : TestApp.server.data.getAsJsonObject("paike").getAsJsonArray("contents")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) return element.getAsJsonObject();
        }
        return null;
    }

    /** Whether the analytics events the server stand-in received hold this one for the content. */
    public static boolean reported(String event, long contentId) {
        synchronized (TestApp.server.data) {
            for (com.google.gson.JsonElement element : TestApp.server.data.getAsJsonArray("analysis_events")) {
                JsonObject properties = element.getAsJsonObject().getAsJsonObject("properties");
                if (event.equals(properties.get("event").getAsString()) && properties.has("cid")
                        && properties.get("cid").getAsLong() == contentId) return true;
            }
        }
        return false;
    }

    /** Runs the main looper until the condition holds; work on other threads gets up to 10 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
