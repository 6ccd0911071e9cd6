/*
 * Shows a paged list of the posts one user has published, with like, collect, share, reply, delete
 * and follow actions on each item. newInstance stores the user id. onCreate builds the adapter and
 * turns on delete buttons when CoreApp.isSameId reports that id. The refresh base calls
 * onRequestLoad, which asks the presenter for posts sorted by "post_time". The presenter answers
 * through getTopicListSucceed and the other completion callbacks, and each of these updates the
 * matching adapter row or reloads the list. Item actions go through onClick to the presenter,
 * except title taps, which open the details page directly.
 */
package com.norrenia.serviceaccounts.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norrenia.core.CoreApp;
import com.norrenia.core.utils.ToastUtils;
import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.R2;
import com.norrenia.serviceaccounts.adapter.HotContentAdapter;
import com.norrenia.serviceaccounts.adapter.OnOperationListener;
import com.norrenia.serviceaccounts.base.contact.PublishListContract;
import com.norrenia.serviceaccounts.dagger2.component.DaggerUIComponent;
import com.norrenia.serviceaccounts.dagger2.module.UIModule;
import com.norrenia.serviceaccounts.manager.ContentDetailsNavigationManager;
import com.norrenia.serviceaccounts.manager.ReplyViewManager;
import com.norrenia.serviceaccounts.manager.ShareManager;
import com.norrenia.serviceaccounts.net.request.PublishReply;
import com.norrenia.serviceaccounts.net.response.AllRecommendResponse;
import com.norrenia.serviceaccounts.net.response.BaseListResponse;
import com.norrenia.serviceaccounts.net.response.NoBodyResponse;
import com.norrenia.serviceaccounts.presenter.PublishListPresenter;
import com.norrenia.serviceaccounts.view.recycler.DefaultItemAnimator;
import com.norrenia.serviceaccounts.view.recycler.SimpleItemDecoration;
import com.norrenia.thirdloginandshare.share.ShareContent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class PublishListFragment extends RefreshFragment<PublishListPresenter> implements PublishListContract.View, OnOperationListener {

    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;

    @Inject
    ShareManager mShareManager;
    @Inject
    ReplyViewManager mReplyViewManager;

    private HotContentAdapter mContentAdapter;
    /**
     * Owner of the listed posts, sent with every page request.
     */
    private long userId;

    public static PublishListFragment newInstance(long userId) {
        Bundle args = new Bundle();
        args.putLong("userId", userId);
        PublishListFragment fragment = new PublishListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance always sets arguments, so through that path the adapter exists before
        // initView uses it.
        if (getArguments() != null) {
            userId = getArguments().getLong("userId");

            mContentAdapter = new HotContentAdapter();
            // Delete entries are shown only when the listed user matches the one CoreApp checks
            // against.
            mContentAdapter.setShowDeleteItem(CoreApp.getInstance().isSameId(userId));
        }

    }

    @Override
    protected int findRefreshLayoutId() {
        return R.id.refresh_layout;
    }

    @Override
    protected void inject() {
        // Builds a new component on each call to fill the two @Inject managers.
        DaggerUIComponent.builder().uIModule(new UIModule()).build().inject(this);
    }

    @Override
    public void getTopicListSucceed(int page, BaseListResponse<AllRecommendResponse.Commend> topicPage) {
        // The second argument is false for page 1 and true for every later page, so page 3 passes
        // true; a null response leaves the adapter unchanged.
        if (topicPage != null)
            mContentAdapter.update(topicPage.getData(), page != 1);
        // A null or empty page reports false, so the base is told no more data came.
        onLoadComplete(topicPage != null && !topicPage.isDataEmpty());
    }

    @Override
    public void onBatchQueryComplete() {
        mContentAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_recycler_content;
    }

    @Override
    protected void initView(View view) {
        mContentAdapter.setOperationListener(this);
        mContentAdapter.setItemClickListener((position, data) ->
                ContentDetailsNavigationManager.navigationContentDetails(getActivity(), data));
        recyclerContent.addItemDecoration(new SimpleItemDecoration(getContext()));

        recyclerContent.setItemAnimator(new DefaultItemAnimator());
        recyclerContent.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        recyclerContent.setAdapter(mContentAdapter);
        // Fully opaque background colour behind the list items.
        recyclerContent.setBackgroundColor(Color.parseColor("#fff5f4f9"));
    }

    @Override
    public void onRequestLoad(int pageSize, int page) {
        // The presenter takes page before pageSize, the reverse of this method's parameters.
        mPresenter.getTopicList(userId,page,pageSize,"post_time");
    }

    @Override
    public void notifyTopicLikeComplete(int position, long topicId, boolean liked, NoBodyResponse response) {
        mContentAdapter.updateTopicLikeCount(position, topicId);
    }

    @Override
    public void notifyTopicCollectComplete(int position, long topicId, boolean collected, NoBodyResponse response) {
        mContentAdapter.updateCollect(position,topicId);
    }

    @Override
    public void onFollowAuthorComplete(boolean followed, int position, long authorId) {
        mContentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPublishReplyComplete(long commentId, long id, PublishReply reply) {
        // A commentId of -1 leaves the reply window open and the list unchanged.
        if (commentId!=-1) {
            mReplyViewManager.closeWindow();
            AllRecommendResponse.Commend commend = mContentAdapter.getItem(mContentAdapter.findPositionById(id));
            // When the post's column needs checking, the user is told the comment awaits review
            // and the reply count is not updated.
            if (commend!=null && mPresenter.isNeedCheck(commend.getColumnId())) {
                ToastUtils.toastCommendWaitExmainFunction(getActivity());
            } else {
                ToastUtils.toastMsgFunction(getActivity(), "评论发表成功");
                mContentAdapter.updateReply(id);
            }
        }
    }

    @Override
    public void onShare(long topicId, int position) {
        ShareContent shareContent = mShareManager.getTopicShareContent(mContentAdapter.getItem(position));
        // Nothing is shared when no share content could be built for the item.
        if(shareContent!=null){
            mShareManager.shareNewUiWnd(getContext(),getView(),shareContent);
        }
    }

    @Override
    public void onReply(long id, int position) {
        // The callback returns false in both cases; empty text only shows a toast and sends no
        // request.
        mReplyViewManager.showWriteMessageWindow(getContext(),getView(), id, -1L, (topicId,replyId,content)->{
            if (TextUtils.isEmpty(content)) {
                ToastUtils.toastNoContentCommendFunction(getContext());
                return false;
            }
            PublishReply publishReply = new PublishReply();
            publishReply.setReplyId(replyId);
            publishReply.setContent(content);
            mPresenter.publishReply(topicId,publishReply);
            return false;
        });
    }

    @Override
    public void onReplyLikeOperationComplete(int topicPositon, long id, long replyId) {
        mContentAdapter.updateReplyLikeCount(topicPositon, id, replyId);
    }

    @Override
    public void onDeleteSucceed(long id) {
        mContentAdapter.removeById(id);
    }

    @Override
    public void onTopicUpdate(AllRecommendResponse.Commend commend) {
        mContentAdapter.updateTopic(commend);
    }

    @Override
    public void onReceivedRxEvent() {
        // Reloads the list through the refresh base when the subscribed event arrives.
        mRefreshLoader.autoRefresh();
    }

    @Override
    public void onNotifyFollowAuthorChanged(long authorId) {
        // Checked because the adapter is created only when arguments were present.
        if(mContentAdapter!=null){
            mContentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(int position, int type) {
        // A title tap is a plain item click
        if(type== TYPE_TITLE){
            ContentDetailsNavigationManager.navigationContentDetails(getActivity(),mContentAdapter.getItem(position));
        }else {
            // Every other action type goes to the presenter along with the item at that position.
            mPresenter.checkOnclickEvent(type,position,mContentAdapter.getItem(position));
        }
    }
}
