package com.norrenia.serviceaccounts.base.contact;

import com.norrenia.serviceaccounts.net.response.AllRecommendResponse;
import com.norrenia.serviceaccounts.net.response.BaseListResponse;

/**
 * One user's topics.
 */
public interface PublishListContract {

    interface View extends TopicContract.View {

        /**
         * A null page means it failed to load.
         */
        void getTopicListSucceed(int page, BaseListResponse<AllRecommendResponse.Commend> topicPage);

        void onDeleteSucceed(long id);
    }
}
