/*
 * Loads one user's published topics page by page, with the shared topic operations of
 * TopicPresenter.
 */
package com.norrenia.serviceaccounts.presenter;

import com.norrenia.serviceaccounts.base.contact.PublishListContract;
import com.norrenia.serviceaccounts.net.requestmanager.TopicRequestManager;

import javax.inject.Inject;

public class PublishListPresenter extends TopicPresenter<PublishListContract.View> {

    @Inject
    public PublishListPresenter() {
    }

    public void getTopicList(long userId, int page, int size, String sort) {
        // The error path calls the same view method with a null response, so a null response is
        // how the view tells failure from success.
        add(TopicRequestManager.getUserTopics(userId, page, size, sort, response -> {
            mView.getTopicListSucceed(page, response);
            queryAttachments(response.getData());
        }, error -> mView.getTopicListSucceed(page, null)));
    }
}
