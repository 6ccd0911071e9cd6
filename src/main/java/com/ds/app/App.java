package com.ds.app;

import com.norrenia.core.CoreApp;

/**
 * The app's Application, named in the manifest.
 */
public class App extends CoreApp {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }
}
