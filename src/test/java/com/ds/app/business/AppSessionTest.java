/*
 * Checks how the app session sets itself up from the start-up settings that the StubServer
 * answers, with TestApp as the application. Each test first calls TestApp.awaitStart, so the
 * settings and skin requests have finished before it reads AppSession, ThemeMgr or the started
 * activities. Tests that change TestApp.server.data or the host preferences then call
 * TestApp.restart, so the session's init runs again against the changed answers before they
 * assert. The server data is shared static state, and every edit in these tests is followed by its
 * own restart.
 */
package com.ds.app.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import com.ds.app.App;
import com.ds.app.TestApp;
import com.ds.server.StubServer;
import com.norrenia.core.common.Util.ThemeMgr;
import com.norrenia.core.common.act.ApiVersionErrorActivity;
import com.norrenia.core.common.entity.LocalThemeConfig;
import com.norrenia.core.common.view.ThemeHeadView;
import com.norrenia.youzhanshop.YZApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppSessionTest {

    private String root() {
        return TestApp.server.url().substring(0, TestApp.server.url().length() - 1);
    }

    @Test
    public void startUpSettingsRouteEveryModuleToTheAnsweredAddresses() {
        // awaitStart returns only once the theme config has been replaced, and that happens after
        // the settings answer, so the session's module addresses are set by then.
        TestApp.awaitStart();
        AppSession session = App.getInstance().getmSession();

        // The portal is the bare root, and each other module is the root plus its own path
        // segment, for example root + "/cms" for content and root + "/mweb/live/player/" for
        // shared live links.
        assertEquals(root(), session.getPortalServerUrl());
        assertEquals(root() + "/cms", session.getContentcmsServerUrl());
        assertEquals(root() + "/live", session.getLiveServerUrl());
        assertEquals(root() + "/paike", session.getPaikeServerUrl());
        assertEquals(root() + "/community", session.getCommunityServerUrl());
        assertEquals(root() + "/interaction", session.getInteractionServerUrl());
        assertEquals(root() + "/mweb", session.getBaseMobileWebUrl());
        assertEquals(root() + "/mweb/live/player/", session.getBaseShareLiveUrl());
        assertEquals(root() + "/external-live", session.getExternalLive());
        assertFalse(session.isCloseGold());
    }

    @Test
    public void aNewerServerApiForcesTheUpgradeScreenAndAnEqualOneDoesNot() {
        TestApp.awaitStart();
        App app = App.getInstance();
        assertFalse(app.getmSession().isForceUpdateApp());
        // getNextStartedActivity removes the intent it returns, so each later null check sees only
        // activities started since the previous check.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Raising min_bc_api_version to 4 and restarting makes the session flag a forced update
        // and start ApiVersionErrorActivity. Setting it back to 3 and restarting clears the flag
        // and starts nothing.
        settings().addProperty("min_bc_api_version", 4);
        TestApp.restart();
        assertTrue(app.getmSession().isForceUpdateApp());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ApiVersionErrorActivity.class.getName(), started.getComponent().getClassName());

        settings().addProperty("min_bc_api_version", 3);
        TestApp.restart();
        assertFalse(app.getmSession().isForceUpdateApp());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theSkinIsFetchedWithTheVersionAndThemesTheHeader() throws Exception {
        TestApp.awaitStart();
        List<StubServer.Request> skinRequests = TestApp.server.received("/public/skin");
        // The skin request carries the app version, 1.0.0 here, as its version parameter.
        assertEquals("1.0.0", skinRequests.get(0).param("version"));
        LocalThemeConfig config = ThemeMgr.getThemeConfig();
        assertEquals(TestApp.server.url() + "skin/top.png", config.topImageUrl);
        // topBgColor is held as an ARGB int, so it is compared with Color.parseColor of the colour
        // and not with the hex text.
        assertEquals(Color.parseColor("#FFD32F2F"), config.topBgColor);

        // an image: the header drops its own background and loads the image once attached
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ThemeHeadView header = new ThemeHeadView(activity);
        ImageView image = (ImageView) header.getChildAt(0);
        assertNull(header.getBackground());
        assertEquals(View.VISIBLE, image.getVisibility());
        // Building the header requests nothing. Only attaching it with setContentView starts the
        // image load, which the loop below polls for up to 10 s, running the main looper each
        // round so the loader's callbacks can run.
        assertTrue(TestApp.server.received("/skin/top.png").isEmpty());
        activity.setContentView(header);
        long end = System.currentTimeMillis() + 10000;
        while (TestApp.server.received("/skin/top.png").isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, TestApp.server.received("/skin/top.png").size());

        // only a colour: the image is a tinted plate
        TestApp.server.data.getAsJsonArray("skins").get(0).getAsJsonObject().addProperty("top_image_url", "");
        // With top_image_url emptied in the skin data, the restarted session's theme has only the
        // colour, so the next header shows a plate with a drawable and a colour filter.
        TestApp.restart();
        ThemeHeadView tinted = new ThemeHeadView(activity);
        ImageView plate = (ImageView) tinted.getChildAt(0);
        assertEquals(View.VISIBLE, plate.getVisibility());
        assertNotNull(plate.getDrawable());
        assertNotNull(plate.getColorFilter());
    }

    @Test
    public void theShopStartsWithTheAnsweredClientIdAndNotWithoutOne() {
        TestApp.awaitStart();
        // The client id comes from the youzan_client_id value in the settings answer.
        assertEquals("shop-client-1", YZApp.getInstance().getClientId());

        settings().addProperty("youzan_client_id", "shop-client-2");
        TestApp.restart();
        assertEquals("shop-client-2", YZApp.getInstance().getClientId());

        // With the key removed, a restart keeps the previous id, "shop-client-2"; a missing id
        // neither clears the shop's id nor starts it again.
        settings().remove("youzan_client_id");
        TestApp.restart();
        assertEquals("shop-client-2", YZApp.getInstance().getClientId());
    }

    @Test
    public void makeUrlUsesTheHostAndPortSettingsAndEncodesValues() {
        App app = App.getInstance();
        AppSession session = app.getmSession();
        // makeUrl joins the root, the path and the key/value pairs. Values are form-encoded, so a
        // space becomes "+" and a non-ASCII character becomes its UTF-8 percent escapes.
        assertEquals(root() + "/a/b?x=1+2", session.makeUrl("a/b", "x", "1 2"));

        // The same AppSession object reads the new host after the restart. Port 80 is the HTTP
        // default, so the expected URL carries no port.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("pref_url", "127.0.0.1").putString("pref_port", "80").commit();
        TestApp.restart();
        assertEquals("http://127.0.0.1/a/b?x=1+2&y=%E6%94%BF", session.makeUrl("a/b", "x", "1 2", "y", "政"));
    }

    private com.google.gson.JsonObject settings() {
        // Edits to this object change what the next start-up settings request answers.
        return TestApp.server.data.getAsJsonObject("settings");
    }
}
