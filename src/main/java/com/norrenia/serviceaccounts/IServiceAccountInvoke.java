package com.norrenia.serviceaccounts;

import android.content.Context;

import com.norrenia.thirdloginandshare.share.ShareContent;

/**
 * What the module hands to the app that hosts it.
 */
public interface IServiceAccountInvoke {

    /**
     * Opens a web page in the app.
     */
    void navigationWeb(Context ctx, String title, String url);

    /**
     * Shares content through the app's share targets.
     */
    void share(Context ctx, ShareContent content);
}
