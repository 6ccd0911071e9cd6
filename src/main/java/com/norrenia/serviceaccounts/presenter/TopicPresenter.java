/*
 * Implements what every topic list offers per row: like, collect, report, reply, share, following
 * the author and liking the first recent reply. It also publishes replies and fetches attachments.
 * Each action reads the topic's current state, sends the opposite through the request managers and
 * reports back to the view, which updates its rows. Bus subscriptions made in onAttach bring topic
 * changes, author follow changes and new publications from other screens, so subclasses that
 * override onAttach must call super to keep them.
 */
package com.norrenia.serviceaccounts.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.norrenia.core.utils.ToastUtils;
import com.norrenia.serviceaccounts.adapter.OnOperationListener;
import com.norrenia.serviceaccounts.base.contact.TopicContract;
import com.norrenia.serviceaccounts.manager.AttachmentCacheManager;
import com.norrenia.serviceaccounts.manager.ColumnCacheManager;
import com.norrenia.serviceaccounts.manager.RxBusNotifyManager;
import com.norrenia.serviceaccounts.manager.UserStateCacheManager;
import com.norrenia.serviceaccounts.net.request.PublishReply;
import com.norrenia.serviceaccounts.net.requestmanager.TopicRequestManager;
import com.norrenia.serviceaccounts.net.requestmanager.UserRequestManager;
import com.norrenia.serviceaccounts.net.response.AllRecommendResponse;
import com.norrenia.serviceaccounts.net.response.ColumnResponse;
import com.norrenia.serviceaccounts.ui.fragment.CommunityPubFileFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The operations on a listed topic, shared by the screens that list topics.
 */
public abstract class TopicPresenter<V extends TopicContract.View> extends BasePresenter<V> {

    /**
     * Action of the bus Intent that carries an author follow change, matched in onAttach.
     */
    public static final String ACTION_FOLLOW_AUTHOR_CHANGED = "com.ds.app.util.IntentConstants_UPDTA_ATTEION";

    @Override
    protected void onAttach() {
        // A changed topic posted on the bus is passed whole to the view.
        subscribe(AllRecommendResponse.Commend.class, topic -> mView.onTopicUpdate(topic));
        subscribe(Intent.class, intent -> {
            if (TextUtils.equals(intent.getAction(), ACTION_FOLLOW_AUTHOR_CHANGED)) {
                // The author id travels under LONG_KEY_ID, and the view gets -1 when the extra is
                // missing.
                mView.onNotifyFollowAuthorChanged(intent.getLongExtra(RxBusNotifyManager.LONG_KEY_ID, -1));
            } else if (TextUtils.equals(intent.getAction(), CommunityPubFileFragment.ACTION_TOPIC_PUBLISHED)) {
                // A topic was published on another screen, and the view decides how to refresh.
                mView.onReceivedRxEvent();
            }
        });
    }

    /**
     * A row's operation (an OnOperationListener type) on the topic at position.
     */
    public void checkOnclickEvent(int type, int position, AllRecommendResponse.Commend topic) {
        // A null topic ignores the click.
        if (topic == null) return;
        long id = topic.getId();
        switch (type) {
            case OnOperationListener.TYPE_SHARE:
                mView.onShare(id, position);
                break;
            case OnOperationListener.TYPE_REPLY:
                mView.onReply(id, position);
                break;
            case OnOperationListener.TYPE_DIANZAN: {
                // Sends the opposite of the current like: attitude 1 unlikes and 0 likes. The
                // topic object is not changed here; the view learns the direction after success.
                boolean like = topic.getAttitude() != 1;
                add(TopicRequestManager.likeTopic(id, like,
                        response -> mView.notifyTopicLikeComplete(position, id, like, response),
                        error -> mView.onNetError()));
                break;
            }
            case OnOperationListener.TYPE_COLLECT: {
                // Sends the opposite of the current collect state, in the same way as the like
                // above.
                boolean collect = !topic.isCollect();
                add(TopicRequestManager.collectTopic(id, collect,
                        response -> mView.notifyTopicCollectComplete(position, id, collect, response),
                        error -> mView.onNetError()));
                break;
            }
            case OnOperationListener.TYPE_FOLLOW: {
                long authorId = topic.getAuthorId();
                // The direction comes from the shared follow set rather than from the topic, so
                // every row by one author agrees.
                boolean follow = !UserStateCacheManager.isFollowed(authorId);
                add(UserRequestManager.followAuthor(authorId, follow, response -> {
                    // The shared set changes only after the server agrees, so a failure leaves it
                    // untouched.
                    UserStateCacheManager.setFollowed(authorId, follow);
                    mView.onFollowAuthorComplete(follow, position, authorId);
                    // Other screens learn of the change only through this notice, since the view
                    // here was already told just above.
                    RxBusNotifyManager.notifyAuthorFollowChanged(authorId);
                }, error -> mView.onNetError()));
                break;
            }
            case OnOperationListener.TYPE_REPLY_DIANZAN: {
                // With no recent replies there is nothing to like, so nothing is sent.
                if (topic.getRecentReplies() == null || topic.getRecentReplies().isEmpty()) break;
                // The row shows only the first recent reply, so that is the one liked.
                long replyId = topic.getRecentReplies().get(0).getId();
                // The direction follows the reply's attitude in the same way as for topics. On
                // success the view gets both the topic id and the reply id.
                boolean like = topic.getRecentReplies().get(0).getAttitude() != 1;
                add(TopicRequestManager.likeReply(replyId, like,
                        response -> mView.onReplyLikeOperationComplete(position, id, replyId),
                        error -> mView.onNetError()));
                break;
            }
            case OnOperationListener.TYPE_JUBAO:
                // The toast shows only on success, and a failure goes to onNetError like the other
                // actions.
                add(TopicRequestManager.reportTopic(id, response -> ToastUtils.showToast("举报成功"),
                        error -> mView.onNetError()));
                break;
            default:
        }
    }

    public void publishReply(long topicId, PublishReply reply) {
        // On failure the view gets -1 as the reply id with the same topic and reply, which tells
        // the two outcomes apart.
        add(TopicRequestManager.publishReply(topicId, reply,
                published -> mView.onPublishReplyComplete(published.getId(), topicId, reply),
                error -> mView.onPublishReplyComplete(-1, topicId, reply)));
    }

    /**
     * Whether replies in this column wait for review before they show.
     */
    public boolean isNeedCheck(long columnId) {
        ColumnResponse column = ColumnCacheManager.getColumn(columnId);
        // A column missing from the cache counts as not needing review, for example before
        // requestAllColumn has filled the cache.
        return column != null && column.isNeedCheck();
    }

    /**
     * Fetches the attachments of these topics that are not cached yet, then tells the view.
     */
    protected void queryAttachments(List<AllRecommendResponse.Commend> topics) {
        // A null page sends nothing.
        if (topics == null) return;
        List<Long> ids = new ArrayList<>();
        for (AllRecommendResponse.Commend topic : topics) {
            if (topic.getAttachments() != null) {
                // Ids from all topics are gathered in order, and an id shared by two topics
                // appears twice before getMissing filters them.
                ids.addAll(topic.getAttachments());
            }
        }
        List<Long> missing = AttachmentCacheManager.getMissing(ids);
        // If every attachment is already cached, no request is made and the view is not notified.
        if (missing.isEmpty()) return;
        add(TopicRequestManager.getAttachments(missing, response -> {
            // Attachments are stored before the view is told, so the view finds them in the cache
            // when it redraws.
            AttachmentCacheManager.put(response.getData());
            mView.onBatchQueryComplete();
        }, Throwable::printStackTrace));
    }
}
