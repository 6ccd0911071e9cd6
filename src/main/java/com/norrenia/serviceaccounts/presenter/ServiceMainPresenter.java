/*
 * Loads what the home screen needs at start. The authors the logged-in user follows go into
 * UserStateCacheManager, and every column goes into ColumnCacheManager for the other screens and
 * is also shown on the home view.
 */
package com.norrenia.serviceaccounts.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.norrenia.serviceaccounts.LoginChecker;
import com.norrenia.serviceaccounts.base.contact.MainPageContact;
import com.norrenia.serviceaccounts.manager.ColumnCacheManager;
import com.norrenia.serviceaccounts.manager.UserStateCacheManager;
import com.norrenia.serviceaccounts.net.requestmanager.ColumnRequestManager;
import com.norrenia.serviceaccounts.net.requestmanager.UserRequestManager;

import javax.inject.Inject;

public class ServiceMainPresenter extends BasePresenter<MainPageContact.IServiceMainPage> {

    @Inject
    public ServiceMainPresenter() {
    }

    /**
     * Takes in whom the logged-in user follows; nothing to ask while logged out.
     */
    public void getUserInfo(Context context) {
        // An empty token means the user is logged out, so returning here keeps the follow set as
        // it was.
        if (TextUtils.isEmpty(LoginChecker.getInstance().getToken())) {
            return;
        }
        // A null followedAuthors list empties the follow set, and an error leaves the set
        // unchanged.
        add(UserRequestManager.getUserInfo(info -> UserStateCacheManager.setFollowedAuthors(info.getFollowedAuthors()),
                Throwable::printStackTrace));
    }

    /**
     * Fills the column cache that the grid and the publish dialog read.
     */
    public void requestAllColumn() {
        add(ColumnRequestManager.getAllColumns(response -> {
            // The cache is filled before the home view is told, so the view can read it at once.
            ColumnCacheManager.update(response.getData());
            mView.onSuccess(response.getData());
        }, Throwable::printStackTrace));
    }
}
