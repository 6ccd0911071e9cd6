package com.norrenia.liveshop.ui.activity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.TestApp;
import com.ds.muchuan.wxapi.WeChatAnswer;
import com.ds.server.LiveShopRoutes;
import com.google.gson.JsonObject;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.core.global_config.user_config.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /**
     * Opens the room after the app's start, and waits until the room has handled the server's
     * enter answer: its view model holds the room id, or the room closes on a refusal.
     */
    static <T extends AbsLiveRoomActivity<?, ?>> ActivityController<T> open(Class<T> room, long showId, String password) {
        TestApp.awaitStart();
        ActivityController<T> controller = Robolectric.buildActivity(room, roomIntent(room, showId, password)).setup();
        OPENED.add(controller);
        T opened = controller.get();
        await("room entered", () -> opened.viewModel.getRoomId() != null || opened.isFinishing());
        idle();
        return controller;
    }

    /** Closes the rooms a test opened, so none of them hears the next test's events. */
    static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        OPENED.clear();
    }

    /**
     * Runs the main looper, its clock going with the real one, until the condition holds; fails
     * after 10 s.
     */
    static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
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

    /** The root views of every window on screen: activities, dialogs, popups. */
    @SuppressWarnings("unchecked")
    static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A text on screen, in any window; null when none shows it. */
    static TextView findText(String text) {
        for (View root : windows()) {
            TextView found = findText(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the text shows and taps it: the click goes to the view, or the parent, that takes it. */
    static void tapText(String text) {
        await("\"" + text + "\" shown", () -> findText(text) != null);
        View view = findText(text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int received(String path) {
        return TestApp.server.received(path).size();
    }

    /** Starts a WeChat entry activity with WeChat's answer, as WeChat does after a share or a payment. */
    static void wechatAnswer(Class<? extends Activity> entry, BaseResp resp) {
        WeChatAnswer.start(entry, resp);
    }

    /** Signs the seed's viewer 小川 in. */
    static void signIn() {
        AppUserManager.getInstance().setUserInfo(new UserInfo("token-xiaochuan", new UserInfo.User(1, "小川")));
    }

    /** The message list's item count, once its adapter is bound. */
    static int messages(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Puts a message of the server into a show's room, as its host or the system would. */
    static void push(long showId, String type, JsonObject body) {
        JsonObject data = TestApp.server.data.getAsJsonObject("liveshop");
        synchronized (TestApp.server.data) {
            LiveShopRoutes.addMessage(LiveShopRoutes.show(data, String.valueOf(showId)), type, null, body);
        }
    }
}
