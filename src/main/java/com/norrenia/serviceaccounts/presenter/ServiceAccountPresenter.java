/*
 * Backs the column grid. It listens on the bus for single column changes and for the column cache
 * being refilled, and it follows or unfollows a column on request.
 */
package com.norrenia.serviceaccounts.presenter;

import com.norrenia.serviceaccounts.base.contact.ServiceAccountContact;
import com.norrenia.serviceaccounts.manager.ColumnCacheManager;
import com.norrenia.serviceaccounts.net.requestmanager.ColumnRequestManager;
import com.norrenia.serviceaccounts.net.response.ColumnResponse;

import javax.inject.Inject;

public class ServiceAccountPresenter extends BasePresenter<ServiceAccountContact.View> {

    @Inject
    public ServiceAccountPresenter() {
    }

    @Override
    protected void onAttach() {
        // BasePresenter.onAttach is empty, so nothing is lost by not calling it.
        subscribe(ColumnResponse.class, column -> mView.onColumnUpdate(column));
        // The grid shows the column cache, which the home fills after the grid was made.
        subscribe(ColumnCacheManager.ColumnsUpdated.class, event -> mView.onSuccess(ColumnCacheManager.getAllColumns()));
    }

    public void followColumn(long columnId, int position, boolean follow) {
        // The view is told the column id, the direction as 1 or 0, and whether the request worked.
        // The response is null on error.
        add(ColumnRequestManager.followColumn(columnId, follow,
                response -> mView.onFollowComplete(columnId, follow ? 1 : 0, true, response),
                error -> mView.onFollowComplete(columnId, follow ? 1 : 0, false, null)));
    }
}
