package com.norrenia.core.global_config.api_config;

import com.ds.app.App;
import com.ds.app.business.AppSession;

/**
 * The server addresses the modules use, all from the app's session.
 */
public class AppApiManager {
    private static final AppApiManager instance = new AppApiManager();

    public static AppApiManager getInstance() {
        return instance;
    }

    public AppSession getmSession() {
        return App.getInstance().getmSession();
    }

    /** The mobile web site, without a trailing slash. */
    public String getMobileWebUrl() {
        return getmSession().getBaseMobileWebUrl();
    }

    /** The web page of a short video, to which its id is appended. */
    public String getPaikeShareUrl() {
        return getMobileWebUrl() + "/paike/detail/";
    }

    /**
     * True while the app's store review is on (the settings say the app is not published), when
     * paid features such as gifts are hidden.
     */
    public boolean isReviewVersion() {
        return getmSession().isCloseGold();
    }
}
