/*
 * Runs under Robolectric to check that App is the test application. It also checks that
 * getTopActivity follows activities as they are set up and torn down.
 */
package com.ds.app;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void appStartsAndFollowsTheActivityInFront() {
        App app = App.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertNull(app.getTopActivity());

        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(first, app.getTopActivity());
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertSame(second.get(), app.getTopActivity());
        // Destroying the newer activity must hand the top back to the one beneath it, so App has
        // to track more than the activity started last.
        second.pause().stop().destroy();
        assertSame(first, app.getTopActivity());
    }
}
