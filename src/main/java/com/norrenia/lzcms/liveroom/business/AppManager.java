package com.norrenia.lzcms.liveroom.business;

/**
 * Hands the modules what the app they run in offers, through the IApp the app registers at start.
 */
public class AppManager {

    private static final AppManager instance = new AppManager();

    private IApp mIApp;

    public static AppManager getInstance() {
        return instance;
    }

    public IApp getIApp() {
        return mIApp;
    }

    public void setIApp(IApp iApp) {
        mIApp = iApp;
    }

    public interface IApp {
        /** The mobile web site's address, without a trailing slash. */
        String getMobileWebUrl();
    }
}
