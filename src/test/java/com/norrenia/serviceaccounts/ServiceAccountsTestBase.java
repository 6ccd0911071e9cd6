package com.norrenia.serviceaccounts;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.TestApp;
import com.ds.server.StubServer;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.core.global_config.user_config.UserInfo;
import com.norrenia.serviceaccounts.ui.activity.ServiceMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the app against the server stand-in, on a phone-sized screen; helpers to open the home,
 * wait for answers and read the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public abstract class ServiceAccountsTestBase {

    protected StubServer server;

    @Before
    public void startApp() {
        TestApp.awaitStart();
        server = TestApp.server;
        signOut();
    }

    /** The user manager outlives a test; nobody is signed in at the start of one. */
    @After
    public void signOut() {
        AppUserManager.getInstance().setUserInfo(null);
        LoginChecker.getInstance().setToken(null);
    }

    /** Signs user 1 (张三, token-1) in to the app and the module. */
    protected static void signIn() {
        AppUserManager.getInstance().setUserInfo(new UserInfo("token-1", new UserInfo.User(1, "张三")));
        LoginChecker.getInstance().setToken("token-1");
    }

    /** Opens the home and waits for the hot feed's first page. */
    protected static ServiceMainActivity openHome() {
        ServiceMainActivity home = Robolectric.buildActivity(ServiceMainActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.content_recycler);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        return home;
    }

    /** Runs the main looper until the condition holds (answers come from io threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out");
    }

    /** Waits until the server has served this method and path. */
    protected StubServer.Request awaitRequest(String method, String path) {
        waitUntil(() -> find(method, path) != null);
        return find(method, path);
    }

    protected StubServer.Request find(String method, String path) {
        List<StubServer.Request> requests = server.received(path);
        for (StubServer.Request request : requests) {
            if (request.method.equals(method)) return request;
        }
        return null;
    }

    /** Runs the main looper, a frame included, so lists lay out their rows. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The row view at position, scrolled to and laid out. */
    protected static View row(RecyclerView list, int position) {
        idle();
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The visible text views' texts under view, joined by "|". */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
