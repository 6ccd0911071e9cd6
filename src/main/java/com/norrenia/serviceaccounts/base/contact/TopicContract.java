package com.norrenia.serviceaccounts.base.contact;

import com.norrenia.serviceaccounts.net.request.PublishReply;
import com.norrenia.serviceaccounts.net.response.AllRecommendResponse;
import com.norrenia.serviceaccounts.net.response.NoBodyResponse;

/**
 * What a screen listing topics hears back from its presenter.
 */
public interface TopicContract {

    interface View {

        void onNetError();

        /**
         * The attachments of the listed topics have arrived.
         */
        void onBatchQueryComplete();

        void notifyTopicLikeComplete(int position, long topicId, boolean liked, NoBodyResponse response);

        void notifyTopicCollectComplete(int position, long topicId, boolean collected, NoBodyResponse response);

        void onFollowAuthorComplete(boolean followed, int position, long authorId);

        void onShare(long topicId, int position);

        void onReply(long topicId, int position);

        void onReplyLikeOperationComplete(int position, long topicId, long replyId);

        /**
         * newReplyId is -1 when the reply was not published.
         */
        void onPublishReplyComplete(long newReplyId, long topicId, PublishReply reply);

        /**
         * A topic was published: the list should load again.
         */
        void onReceivedRxEvent();

        void onNotifyFollowAuthorChanged(long authorId);

        void onTopicUpdate(AllRecommendResponse.Commend topic);
    }
}
