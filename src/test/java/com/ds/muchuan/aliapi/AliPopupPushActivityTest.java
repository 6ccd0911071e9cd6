/*
 * Drives AliPopupPushActivity with a notification intent that carries a title, a summary and a
 * JSON "ext" field holding a url and an id, then checks what the activity starts. With an app
 * activity already in front, it should start only a view intent for the url. With no activity
 * running, it should start the app's launcher activity and then the target. In both cases the
 * popup finishes itself. openNotification builds and creates the activity, and assertOpensTarget
 * checks the view intent.
 */
package com.ds.muchuan.aliapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class AliPopupPushActivityTest {

    private static final String URL = "https://news.example/articles/7";

    /**
     * Only create() runs, so whatever the popup starts must come from its creation.
     */
    private static AliPopupPushActivity openNotification() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AliPopupPushActivity.class)
                .putExtra("title", "Road works")
                .putExtra("summary", "Main street closed")
                .putExtra("ext", "{\"url\":\"" + URL + "\",\"id\":\"7\"}");
        return Robolectric.buildActivity(AliPopupPushActivity.class, intent).create().get();
    }

    private static void assertOpensTarget(Intent started) {
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(URL, started.getDataString());
        assertEquals("Road works", started.getStringExtra("title"));
        assertEquals("7", started.getStringExtra("id"));
    }

    @Test
    public void withTheAppInFrontOpensTheTargetOverIt() {
        // setup() takes a plain Activity through to resumed, standing in for the app being in
        // front.
        Robolectric.buildActivity(Activity.class).setup();

        AliPopupPushActivity popup = openNotification();

        assertOpensTarget(shadowOf(popup).getNextStartedActivity());
        // Null here proves the target was the only intent started, with no launcher start before
        // it.
        assertNull(shadowOf(popup).getNextStartedActivity());
        assertTrue(popup.isFinishing());
    }

    @Test
    public void withNoActivityStartsTheAppFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // Adds a launcher entry only when the manifest lacks one, so the lookup just below cannot
        // return null.
        if (pm.getLaunchIntentForPackage(app.getPackageName()) == null) {
            // the slice has no home screen yet: one stands in for it
            ShadowPackageManager spm = shadowOf(pm);
            ComponentName home = new ComponentName(app, "com.ds.app.HomeActivity");
            spm.addActivityIfNotPresent(home);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            spm.addIntentFilterForActivity(home, filter);
        }
        ComponentName home = pm.getLaunchIntentForPackage(app.getPackageName()).getComponent();

        AliPopupPushActivity popup = openNotification();

        // Robolectric hands the started intents back last first: the target on top of the app
        assertOpensTarget(shadowOf(popup).getNextStartedActivity());
        // The second intent read back is the launcher activity found above, compared by component
        // only.
        assertEquals(home, shadowOf(popup).getNextStartedActivity().getComponent());
        assertTrue(popup.isFinishing());
    }
}
