package com.ds.app;

import com.ds.app.business.AppSession;
import com.ds.app.business.ServiceAccountHooks;
import com.ds.datacolleciton.DataCollectionManager;
import com.norrenia.core.CoreApp;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.lzcms.liveroom.business.AppManager;

/**
 * The app's Application, named in the manifest. It creates the session, which fetches the
 * server settings at start.
 */
public class App extends CoreApp {

    private static App instance;

    private AppSession mSession;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        mSession = new AppSession(this);
        AppManager.getInstance().setIApp(() -> mSession.getBaseMobileWebUrl());
        DataCollectionManager.getInstance().init(this, DataCollectionManager.DC_SDK_TYPE.AllCollectSDK);
        ServiceAccountHooks.register(this);
    }

    public AppSession getmSession() {
        return mSession;
    }

    /**
     * The logged-in user's token; empty when nobody is logged in.
     */
    public String getCurrentToken() {
        return AppUserManager.getInstance().getCurrentToken();
    }
}
