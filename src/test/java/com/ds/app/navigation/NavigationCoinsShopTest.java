/*
 * Checks that NavigationCoinsShop.navigation starts IntegralActivity only once AppUserManager
 * holds a user. The first call, with no user set, starts nothing. After setUserInfo with a token
 * and a user, the same call starts the points screen. The second argument is null in both calls.
 */
package com.ds.app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ds.app.act.IntegralActivity;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.core.global_config.user_config.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationCoinsShopTest {

    @Test
    public void opensThePointsShopOnlyForALoggedInUser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new NavigationCoinsShop().navigation(activity, null);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The user is held by the AppUserManager singleton, which the second navigation call
        // reads.
        AppUserManager.getInstance().setUserInfo(new UserInfo("token-1", new UserInfo.User(1, "张三")));
        new NavigationCoinsShop().navigation(activity, null);
        assertEquals(IntegralActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
