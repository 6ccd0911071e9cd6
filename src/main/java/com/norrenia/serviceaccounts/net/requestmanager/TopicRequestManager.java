/*
 * Wraps the topic, reply and attachment endpoints of ServiceApi behind static methods that
 * presenters call. Each method builds a function that selects the endpoint and passes it to
 * ServiceClient.call, which subscribes at once and returns the Disposable. Toggle operations take
 * a boolean that picks either the POST that sets the state or the DELETE that clears it.
 */
package com.norrenia.serviceaccounts.net.requestmanager;

import android.text.TextUtils;

import com.norrenia.serviceaccounts.net.request.PublishReply;
import com.norrenia.serviceaccounts.net.request.PublishTopic;
import com.norrenia.serviceaccounts.net.response.AllRecommendResponse;
import com.norrenia.serviceaccounts.net.response.AttachmentsResponse;
import com.norrenia.serviceaccounts.net.response.BaseListResponse;
import com.norrenia.serviceaccounts.net.response.NoBodyResponse;
import com.norrenia.serviceaccounts.net.response.Reply;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Topic and reply requests of the service API. Answers arrive on the main thread.
 */
public class TopicRequestManager {

    public static Disposable getTopic(long id, Consumer<AllRecommendResponse.Commend> onSuccess, Consumer<Throwable> onError) {
        // Fetches one topic by id, and the answer is a single topic, not a page.
        return ServiceClient.call(api -> api.getTopic(id), onSuccess, onError);
    }

    /**
     * page counts from 1; columnId 0 asks for every column.
     */
    public static Disposable getTopicsByColumnId(long columnId, int page, int size, String sort,
                                                 Consumer<AllRecommendResponse> onSuccess, Consumer<Throwable> onError) {
        // The arguments go straight into query parameters. For example, page 2 with size 20 and
        // columnId 5 sends column_id=5&page=2&size=20 with the sort value.
        return ServiceClient.call(api -> api.getTopics(columnId, page, size, sort), onSuccess, onError);
    }

    public static Disposable getUserTopics(long userId, int page, int size, String sort,
                                           Consumer<BaseListResponse<AllRecommendResponse.Commend>> onSuccess, Consumer<Throwable> onError) {
        // Fetches the topics one user posted. The answer is a list page of topics, not an
        // AllRecommendResponse.
        return ServiceClient.call(api -> api.getUserTopics(userId, page, size, sort), onSuccess, onError);
    }

    public static Disposable publishTopic(PublishTopic topic, Consumer<AllRecommendResponse.Commend> onSuccess, Consumer<Throwable> onError) {
        return ServiceClient.call(api -> api.publishTopic(topic), onSuccess, onError);
    }

    public static Disposable likeTopic(long id, boolean like, Consumer<NoBodyResponse> onSuccess, Consumer<Throwable> onError) {
        // like true sends the POST on topics/{id}/like, and false sends the DELETE. The caller
        // works out the direction from the topic's current state.
        return ServiceClient.call(api -> like ? api.likeTopic(id) : api.unlikeTopic(id), onSuccess, onError);
    }

    public static Disposable collectTopic(long id, boolean collect, Consumer<NoBodyResponse> onSuccess, Consumer<Throwable> onError) {
        // Follows the same pattern as likeTopic, on the collect path.
        return ServiceClient.call(api -> collect ? api.collectTopic(id) : api.uncollectTopic(id), onSuccess, onError);
    }

    public static Disposable reportTopic(long id, Consumer<NoBodyResponse> onSuccess, Consumer<Throwable> onError) {
        // Reporting has only a POST, so it cannot be undone through this class.
        return ServiceClient.call(api -> api.reportTopic(id), onSuccess, onError);
    }

    public static Disposable getTopicSubReplyList(long topicId, int page, int size,
                                                  Consumer<BaseListResponse<Reply>> onSuccess, Consumer<Throwable> onError) {
        // Fetches one topic's replies, paged by page and size.
        return ServiceClient.call(api -> api.getReplies(topicId, page, size), onSuccess, onError);
    }

    public static Disposable publishReply(long topicId, PublishReply reply, Consumer<Reply> onSuccess, Consumer<Throwable> onError) {
        // The reply body goes out as JSON, and the answer is the stored reply.
        return ServiceClient.call(api -> api.publishReply(topicId, reply), onSuccess, onError);
    }

    public static Disposable likeReply(long replyId, boolean like, Consumer<NoBodyResponse> onSuccess, Consumer<Throwable> onError) {
        // Reply likes live on the reply's own path, keyed by reply id rather than topic id.
        return ServiceClient.call(api -> like ? api.likeReply(replyId) : api.unlikeReply(replyId), onSuccess, onError);
    }

    public static Disposable getAttachments(List<Long> ids, Consumer<BaseListResponse<AttachmentsResponse>> onSuccess, Consumer<Throwable> onError) {
        // The ids travel as one comma-separated query value, so [3, 7, 12] becomes "3,7,12". The
        // join runs inside the lambda, at subscription time.
        return ServiceClient.call(api -> api.getAttachments(TextUtils.join(",", ids)), onSuccess, onError);
    }
}
