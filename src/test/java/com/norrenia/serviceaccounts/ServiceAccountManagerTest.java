/*
 * Checks how the service-accounts module is joined to the app. It covers the hosts the module has
 * after the app starts, how it hands web pages to the app, and the login check that LoginChecker
 * runs through OnOperationListener.typeCheckLogin.
 */
package com.norrenia.serviceaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.norrenia.serviceaccounts.adapter.OnOperationListener;
import com.norrenia.serviceaccounts.manager.ServiceAccountManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ServiceAccountManagerTest extends ServiceAccountsTestBase {

    /**
     * After the app's start the module talks to the session's community address and hands
     * web pages to the app.
     */
    @Test
    public void appJoinsTheModuleToTheSession() {
        ServiceAccountManager manager = ServiceAccountManager.getInstance();
        // Both hosts sit under the server's address: community/ for the API and mweb/ for shared
        // pages.
        assertEquals(server.url() + "community/", manager.getHost().getServiceHost());
        assertEquals(server.url() + "mweb/", manager.getHost().getShareHost());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.getServiceAccountInvoke().navigationWeb(activity, "通知", "http://example.org/n/1");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://example.org/n/1", web.getDataString());
    }

    /**
     * The login check asks the app only without a token; title and share need no login, the other
     * operations do.
     */
    @Test
    public void loginCheckAsksTheAppOnlyWithoutAToken() {
        // A one-element array lets the lambdas count calls, since a captured local variable cannot
        // be reassigned.
        int[] asked = {0};
        LoginChecker checker = LoginChecker.getInstance();
        checker.setLoginCheck(c -> {
            asked[0]++;
            c.setToken("from-app");
        });
        // With no token, share and title pass without asking. Collect asks once, and the check
        // stores 'from-app', so the later checkLogin passes without a second ask.
        checker.setToken(null);
        assertTrue(OnOperationListener.typeCheckLogin(OnOperationListener.TYPE_SHARE));
        assertTrue(OnOperationListener.typeCheckLogin(OnOperationListener.TYPE_TITLE));
        assertEquals(0, asked[0]);
        assertTrue(OnOperationListener.typeCheckLogin(OnOperationListener.TYPE_COLLECT));
        assertEquals(1, asked[0]);
        assertTrue(checker.checkLogin());
        assertEquals(1, asked[0]);

        // A check that sets no token leaves the empty token in place, so checkLogin reports false.
        checker.setLoginCheck(c -> asked[0]++);
        checker.setToken("");
        assertFalse(checker.checkLogin());
    }
}
