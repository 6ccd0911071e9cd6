/*
 * Starts the integral screen only when the login check passes; otherwise navigation does nothing.
 */
package com.ds.app.navigation;

import android.content.Context;
import android.content.Intent;

import com.norrenia.lzcms.liveroom.util.IsLoginCheck;
import com.ds.app.act.IntegralActivity;

public class NavigationCoinsShop implements INavigation {
    @Override
    public void navigation(Context activity, INavigationData navigationData) {
        // The navigation data is never read; only the context drives the check and launch.
        if (new IsLoginCheck(activity).checkLogin()) {
            Intent intent = new Intent(activity, IntegralActivity.class);
            activity.startActivity(intent);
        }
    }
}
