/*
 * Wraps the column endpoints of ServiceApi. Each method hands ServiceClient.call a function that
 * picks the endpoint on the API instance, so the request runs on an IO thread and onSuccess or
 * onError runs on the main thread. The returned Disposable lets the caller cancel the request
 * before the answer comes.
 */
package com.norrenia.serviceaccounts.net.requestmanager;

import com.norrenia.serviceaccounts.net.response.AnnouncementResponse;
import com.norrenia.serviceaccounts.net.response.BaseListResponse;
import com.norrenia.serviceaccounts.net.response.ChoiceColumnResponse;
import com.norrenia.serviceaccounts.net.response.ColumnResponse;
import com.norrenia.serviceaccounts.net.response.NoBodyResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Column requests of the service API. Answers arrive on the main thread.
 */
public class ColumnRequestManager {

    public static Disposable getAllColumns(Consumer<BaseListResponse<ColumnResponse>> onSuccess, Consumer<Throwable> onError) {
        return ServiceClient.call(ServiceApi::getAllColumns, onSuccess, onError);
    }

    public static Disposable getChoiceColumns(Consumer<BaseListResponse<ChoiceColumnResponse>> onSuccess, Consumer<Throwable> onError) {
        return ServiceClient.call(ServiceApi::getChoiceColumns, onSuccess, onError);
    }

    public static Disposable getColumnById(long id, Consumer<ColumnResponse> onSuccess, Consumer<Throwable> onError) {
        // The lambda captures id, and the request goes to columns/{id} only when ServiceClient
        // subscribes.
        return ServiceClient.call(api -> api.getColumn(id), onSuccess, onError);
    }

    /**
     * follow true follows the column, false stops following it.
     */
    public static Disposable followColumn(long id, boolean follow, Consumer<NoBodyResponse> onSuccess, Consumer<Throwable> onError) {
        // One method covers both directions: follow picks the POST or the DELETE on the same
        // follow path. The choice is made inside the lambda, when the request is built at
        // subscription.
        return ServiceClient.call(api -> follow ? api.followColumn(id) : api.unfollowColumn(id), onSuccess, onError);
    }

    public static Disposable getAnnouncements(Consumer<AnnouncementResponse> onSuccess, Consumer<Throwable> onError) {
        return ServiceClient.call(ServiceApi::getAnnouncements, onSuccess, onError);
    }
}
