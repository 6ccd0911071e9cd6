package com.norrenia.modulecommon;

import com.norrenia.modulecommon.router.IUserCenterRouter;
import com.norrenia.modulecommon.router.UserCenterRouter;

/**
 * Where modules find each other's screens.
 */
public class RouteCenter {

    private static final IUserCenterRouter USER_CENTER_ROUTER = new UserCenterRouter();

    public static IUserCenterRouter userCenterRouter() {
        return USER_CENTER_ROUTER;
    }
}
