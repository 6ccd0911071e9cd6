/*
 * Wraps the user endpoints through ServiceClient.call. These are the user info, which lists
 * followed authors, and following or unfollowing an author.
 */
package com.norrenia.serviceaccounts.net.requestmanager;

import com.norrenia.serviceaccounts.net.response.NoBodyResponse;
import com.norrenia.serviceaccounts.net.response.UserInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Requests about the logged-in user. Answers arrive on the main thread.
 */
public class UserRequestManager {

    public static Disposable getUserInfo(Consumer<UserInfo> onSuccess, Consumer<Throwable> onError) {
        return ServiceClient.call(ServiceApi::getUserInfo, onSuccess, onError);
    }

    public static Disposable followAuthor(long authorId, boolean follow, Consumer<NoBodyResponse> onSuccess, Consumer<Throwable> onError) {
        // follow picks the POST (follow) or the DELETE (unfollow) on authors/{id}/follow. The
        // local follow set is left for the caller to update.
        return ServiceClient.call(api -> follow ? api.followAuthor(authorId) : api.unfollowAuthor(authorId), onSuccess, onError);
    }
}
