/*
 * Shows one column's topics and serves as the view of a topic presenter. onCreate connects the
 * adapter's row taps and operation callbacks to this activity and attaches the presenter. It then
 * sends two requests: one fetches the column so its name can fill the title, the other fetches the
 * first page of topics sorted by post time. Row operations go from the adapter to onClick, onShare
 * or onReply, and on to the presenter or a manager. The presenter's results come back through the
 * TopicContract.View methods, which patch the adapter's rows. Both requests share one
 * CompositeDisposable, which onDestroy clears before the presenter is detached.
 */
package com.norrenia.serviceaccounts.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenia.core.utils.ToastUtils;
import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.adapter.HotContentAdapter;
import com.norrenia.serviceaccounts.adapter.OnOperationListener;
import com.norrenia.serviceaccounts.base.contact.TopicContract;
import com.norrenia.serviceaccounts.manager.ContentDetailsNavigationManager;
import com.norrenia.serviceaccounts.manager.ReplyViewManager;
import com.norrenia.serviceaccounts.manager.ShareManager;
import com.norrenia.serviceaccounts.net.request.PublishReply;
import com.norrenia.serviceaccounts.net.requestmanager.ColumnRequestManager;
import com.norrenia.serviceaccounts.net.requestmanager.TopicRequestManager;
import com.norrenia.serviceaccounts.net.response.AllRecommendResponse;
import com.norrenia.serviceaccounts.net.response.NoBodyResponse;
import com.norrenia.serviceaccounts.presenter.TopicPresenter;
import com.norrenia.serviceaccounts.view.recycler.SimpleItemDecoration;
import com.norrenia.thirdloginandshare.share.ShareContent;

import io.reactivex.disposables.CompositeDisposable;

/**
 * One column's topics, newest first, under the column's name. A topic opens its details; the
 * operations of its row go through the topic presenter, as in the other topic lists.
 */
public class ServiceAccountContentListActivity extends AppCompatActivity implements TopicContract.View, OnOperationListener {

    /**
     * Extra key written by the launcher and read in onCreate.
     */
    private static final String KEY_COLUMN_ID = "id";
    /**
     * loadTopics always asks for page 1 with this size, and no later page is requested from this
     * screen.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Holds the column and topic requests so onDestroy can drop them before their callbacks touch
     * the views.
     */
    private final CompositeDisposable mRequests = new CompositeDisposable();
    /**
     * An anonymous subclass with no overrides; it is attached in onCreate and detached in
     * onDestroy.
     */
    private final TopicPresenter<TopicContract.View> mPresenter = new TopicPresenter<TopicContract.View>() {
    };
    private final ShareManager mShareManager = new ShareManager();
    private final ReplyViewManager mReplyViewManager = new ReplyViewManager();
    /**
     * Created in onCreate; every callback below finds its row in it, by position or by topic id.
     */
    private HotContentAdapter mContentAdapter;
    private RecyclerView mRecycler;
    /**
     * Column read from the intent; 0 when the extra is absent.
     */
    private long mColumnId;

    public static void startAccountListActivity(Context context, long columnId) {
        Intent intent = new Intent(context, ServiceAccountContentListActivity.class);
        intent.putExtra(KEY_COLUMN_ID, columnId);
        // Starting an activity from a non-Activity context needs a new task, so application or
        // service contexts get FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.service_account_content_list_activity);
        // A missing extra gives 0, and that 0 goes unchanged into both requests.
        mColumnId = getIntent().getLongExtra(KEY_COLUMN_ID, 0);
        TextView title = findViewById(R.id.title);
        mRecycler = findViewById(R.id.recycler_content);
        mContentAdapter = new HotContentAdapter();
        mContentAdapter.setOperationListener(this);
        // A tap on the row itself opens the details directly and does not go through the
        // presenter.
        mContentAdapter.setItemClickListener((position, topic) -> ContentDetailsNavigationManager.navigationContentDetails(this, topic));
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(new SimpleItemDecoration(this));
        mRecycler.setAdapter(mContentAdapter);
        // Attached before any request is sent, so the presenter's callbacks have a view to report
        // to.
        mPresenter.attachView(this);
        // A failure here only prints the stack trace, and the title keeps whatever text the layout
        // gave it.
        mRequests.add(ColumnRequestManager.getColumnById(mColumnId, column -> title.setText(column.getName()),
                Throwable::printStackTrace));
        loadTopics();
    }

    /**
     * Also run again from onReceivedRxEvent; each call adds a new request to mRequests, and errors
     * are only printed.
     */
    private void loadTopics() {
        mRequests.add(TopicRequestManager.getTopicsByColumnId(mColumnId, 1, PAGE_SIZE, "post_time",
                response -> mContentAdapter.update(response.getData(), false), Throwable::printStackTrace));
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending requests first keeps their callbacks from reaching the adapter or
        // title after the activity is gone.
        mRequests.clear();
        mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Type 0 opens the topic details; every other type goes to the presenter with the topic at
     * that position.
     */
    @Override
    public void onClick(int position, int type) {
        if (type == TYPE_TITLE) {
            ContentDetailsNavigationManager.navigationContentDetails(this, mContentAdapter.getItem(position));
        } else {
            mPresenter.checkOnclickEvent(type, position, mContentAdapter.getItem(position));
        }
    }

    @Override
    public void onShare(long topicId, int position) {
        // The row is found by position, and topicId plays no part; when the manager returns null,
        // no share window opens.
        ShareContent shareContent = mShareManager.getTopicShareContent(mContentAdapter.getItem(position));
        if (shareContent != null) {
            // The list view is passed as the anchor for the share window.
            mShareManager.shareNewUiWnd(this, mRecycler, shareContent);
        }
    }

    /**
     * A top-level reply (reply id -1); empty text shows a toast and sends nothing.
     */
    @Override
    public void onReply(long topicId, int position) {
        // The window is anchored on the list, and its callback receives the topic id, the reply id
        // and the typed text.
        mReplyViewManager.showWriteMessageWindow(this, mRecycler, topicId, -1L, (id, replyId, content) -> {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.toastNoContentCommendFunction(this);
                return false;
            }
            PublishReply publishReply = new PublishReply();
            publishReply.setReplyId(replyId);
            publishReply.setContent(content);
            // The outcome arrives later in onPublishReplyComplete, which is where the window
            // closes on success.
            mPresenter.publishReply(id, publishReply);
            return false;
        });
    }

    /**
     * An id of -1 means nothing was published, and the reply window stays open. In a column that
     * reviews replies, the row keeps its count until the review.
     */
    @Override
    public void onPublishReplyComplete(long newReplyId, long topicId, PublishReply reply) {
        if (newReplyId != -1) {
            mReplyViewManager.closeWindow();
            // If the topic is no longer found, item is null and the else branch runs, so the
            // success toast and the count update still happen.
            AllRecommendResponse.Commend item = mContentAdapter.getItem(mContentAdapter.findPositionById(topicId));
            if (item != null && mPresenter.isNeedCheck(item.getColumnId())) {
                ToastUtils.toastCommendWaitExmainFunction(this);
            } else {
                ToastUtils.toastMsgFunction(this, "评论发表成功");
                mContentAdapter.updateReply(topicId);
            }
        }
    }

    @Override
    public void notifyTopicLikeComplete(int position, long topicId, boolean liked, NoBodyResponse response) {
        // Like, collect and reply-like results each patch a single row by position and id, not the
        // whole list.
        mContentAdapter.updateTopicLikeCount(position, topicId);
    }

    @Override
    public void notifyTopicCollectComplete(int position, long topicId, boolean collected, NoBodyResponse response) {
        mContentAdapter.updateCollect(position, topicId);
    }

    @Override
    public void onReplyLikeOperationComplete(int position, long topicId, long replyId) {
        mContentAdapter.updateReplyLikeCount(position, topicId, replyId);
    }

    @Override
    public void onFollowAuthorComplete(boolean followed, int position, long authorId) {
        // Follow changes and batch-query results do not patch a single row; they rebind the whole
        // list.
        mContentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNotifyFollowAuthorChanged(long authorId) {
        mContentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBatchQueryComplete() {
        mContentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTopicUpdate(AllRecommendResponse.Commend topic) {
        mContentAdapter.updateTopic(topic);
    }

    @Override
    public void onReceivedRxEvent() {
        // The event reruns loadTopics, so the list is fetched again from page 1.
        loadTopics();
    }

    @Override
    public void onNetError() {
        // Only a toast; the list keeps what it already shows.
        ToastUtils.toastMsgFunction(this, "网络请求失败");
    }
}
