package com.norrenia.modulecommon;

import android.app.Activity;

import com.norrenia.modulecommon.procamera.model.FloatViewVideoBean;
import com.norrenia.modulecommon.router.ICmsRouter;
import com.norrenia.modulecommon.router.ILiveShopRouter;
import com.norrenia.modulecommon.router.IProcameraRouter;
import com.norrenia.modulecommon.router.ITmsRouter;
import com.norrenia.modulecommon.router.IUserCenterRouter;
import com.norrenia.modulecommon.router.UserCenterRouter;
import com.norrenia.procamera.router.ProcameraRouter;

import java.util.ArrayList;

/**
 * Where a module finds the screens of the others. All modules are built into this app, so each
 * router is the module's own class; a module whose screens this build does not hold answers as
 * having none.
 */
public class RouteCenter {

    private static final IProcameraRouter PROCAMERA_ROUTER = new ProcameraRouter();

    /** This build holds no mixture video pager: no activity is one, and nothing opens one. */
    private static final ITmsRouter TMS_ROUTER = new ITmsRouter() {
        @Override
        public boolean checkIsMixtureVideoPagerActivity(Activity activity) {
            return false;
        }

        @Override
        public FloatViewVideoBean getMixtureVideoPagerActivityFloatBean(Activity activity) {
            return null;
        }

        @Override
        public int getMixtureVideoPagerActivityCurrentPosition(Activity activity) {
            return 0;
        }

        @Override
        public void routeMixtureVideoPagerActivity(Activity activity, long blockId, int position, String sortValue,
                                                   ArrayList<Long> mixtureContentList, int currentPosition) {
        }
    };

    /** This build holds no cms video pager. */
    private static final ICmsRouter CMS_ROUTER = (activity, blockId, position, sortValue, contentIdList, currentPosition) -> {
    };

    /** This build's live-shop rooms open no floating window of this kind. */
    private static final ILiveShopRouter LIVE_SHOP_ROUTER = new ILiveShopRouter() {
        @Override
        public void setLiveShopFloatViewCurrentPosition(int currentPosition, int fileCurrentPosition) {
        }

        @Override
        public void routeFloatViewLiveShop(Activity activity, long liveId, String password) {
        }
    };

    private static final IUserCenterRouter USER_CENTER_ROUTER = new UserCenterRouter();

    public static IUserCenterRouter userCenterRouter() {
        return USER_CENTER_ROUTER;
    }

    public static IProcameraRouter procameraRouter() {
        return PROCAMERA_ROUTER;
    }

    public static ITmsRouter tmsRouter() {
        return TMS_ROUTER;
    }

    public static ICmsRouter cmsRouter() {
        return CMS_ROUTER;
    }

    public static ILiveShopRouter liveShopRouter() {
        return LIVE_SHOP_ROUTER;
    }
}
