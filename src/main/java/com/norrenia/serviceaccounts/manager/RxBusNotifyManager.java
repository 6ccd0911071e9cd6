/*
 * Broadcasts changes over RxBus so other screens can refresh. Column, topic and reply changes are
 * fetched again from the server and the fresh response is posted. Reply-like and author-follow
 * changes are posted directly as Intents carrying the id.
 */
package com.norrenia.serviceaccounts.manager;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.norrenia.core.rx.RxBus;
import com.norrenia.serviceaccounts.net.requestmanager.ColumnRequestManager;
import com.norrenia.serviceaccounts.net.requestmanager.TopicRequestManager;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class RxBusNotifyManager {

    public static final String LONG_KEY_ID = "LONG_KEY_ID";
    /**
     * Extra key for the int wantLike value, so receivers must read it as an int.
     */
    public static final String REPLY_LIKE_INT = "REPLY_LIKE_BOOLEAN";
    public static final String ACTION_REPLY_LIKE_CHANGED = "ACTION_REPLY_LIKE_CHANGED";

    public static void notifyColumnChanged(long id){
        ColumnRequestManager.getColumnById(id, respone -> RxBus.getInstance().post(respone), Throwable::printStackTrace);
    }

    /**
     * 通知话题变化，由于接口会延迟刷新，这里延迟500毫秒后刷新
     */
    @SuppressLint("CheckResult")
    public static void notifyTopicChanged(long id){
        // The timer emits on RxJava's computation scheduler, so the fetch starts from that thread.
        // The subscription is not kept, and fetch errors are only printed.
        Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(aLong -> {
            TopicRequestManager.getTopic(id, respone -> RxBus.getInstance().post(respone), Throwable::printStackTrace);
        });
    }

    /**
     * 通知回复变化，由于接口会延迟刷新，这里延迟500毫秒后刷新
     */
    @SuppressLint("CheckResult")
    public static void notifyReplyChanged(long topicId){
        Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(aLong -> {
            // Fetches page 1 with 20 replies, so listeners receive only that first page.
            TopicRequestManager.getTopicSubReplyList(topicId, 1, 20, response -> RxBus.getInstance().post(response), Throwable::printStackTrace);
        });
    }

    /**
     * 通知回复喜欢变化
     */
    public static void notifyReplyLikeChanged(long id, int wantLike){
        RxBus.getInstance().post(new Intent().setAction(ACTION_REPLY_LIKE_CHANGED)
                .putExtra(LONG_KEY_ID, id)
                .putExtra(REPLY_LIKE_INT, wantLike));
    }

    /**
     * 通知作者关注变化
     * @param id 作者id
     */
    public static void notifyAuthorFollowChanged(long id){
        RxBus.getInstance().post(new Intent()
        .setAction("com.ds.app.util.IntentConstants_UPDTA_ATTEION")
        .putExtra(LONG_KEY_ID, id));
    }

}
