package com.ds.app.navigation;

import android.content.Context;

/**
 * One navigation target of the app's menus: opens its screen for the item it is given.
 */
public interface INavigation {
    void navigation(Context context, INavigationData navigationData);
}
