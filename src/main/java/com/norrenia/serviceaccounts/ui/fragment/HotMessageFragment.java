/*
 * Shows the hot feed: an announcement banner, a horizontal row of choice columns with follow
 * buttons, a vertical topic list, and a publish control. The presenter loads columns and
 * announcements on every resume and loads topics page by page through the refresh loader inherited
 * from RefreshFragment. It answers through the HotContract.View callbacks here, which push the
 * data into the two adapters. Adapter taps come back through the listener methods, which either
 * navigate or pass the topic at that position to the presenter. The publish flow saves the chosen
 * media type in a field before the column dialog opens.
 */
package com.norrenia.serviceaccounts.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norrenia.core.utils.ToastUtils;
import com.norrenia.core.common.Util.Util;
import com.norrenia.core.base.activity.DefaultFragmentActivity;
import com.norrenia.core.common.view.banner.BannerItem;
import com.norrenia.core.common.view.banner.SimpleImageBanner;
import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.R2;
import com.norrenia.serviceaccounts.adapter.HotAccountAdapter;
import com.norrenia.serviceaccounts.adapter.HotContentAdapter;
import com.norrenia.serviceaccounts.adapter.OnOperationListener;
import com.norrenia.serviceaccounts.base.contact.HotContract;
import com.norrenia.serviceaccounts.dagger2.component.DaggerUIComponent;
import com.norrenia.serviceaccounts.dagger2.module.UIModule;
import com.norrenia.serviceaccounts.dialog.PublishSelectionListDialog;
import com.norrenia.serviceaccounts.manager.AnnouncementNavigationManager;
import com.norrenia.serviceaccounts.manager.ContentDetailsNavigationManager;
import com.norrenia.serviceaccounts.manager.ReplyViewManager;
import com.norrenia.serviceaccounts.manager.RxBusNotifyManager;
import com.norrenia.serviceaccounts.manager.ShareManager;
import com.norrenia.serviceaccounts.net.request.PublishReply;
import com.norrenia.serviceaccounts.net.response.AllRecommendResponse;
import com.norrenia.serviceaccounts.net.response.AnnouncementResponse;
import com.norrenia.serviceaccounts.net.response.ChoiceColumnResponse;
import com.norrenia.serviceaccounts.net.response.NoBodyResponse;
import com.norrenia.serviceaccounts.net.response.RecommendResponse;
import com.norrenia.serviceaccounts.presenter.HotPresenter;
import com.norrenia.serviceaccounts.ui.activity.ServiceAccountContentListActivity;
import com.norrenia.serviceaccounts.view.PublishEditView;
import com.norrenia.serviceaccounts.view.listener.OnFollowChangedListener;
import com.norrenia.serviceaccounts.view.recycler.DefaultItemAnimator;
import com.norrenia.serviceaccounts.view.recycler.SimpleItemDecoration;
import com.norrenia.thirdloginandshare.share.ShareContent;
import com.norrenia.videorecord.AcvityCameraTabFragment;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HotMessageFragment extends RefreshFragment<HotPresenter> implements HotContract.View, OnFollowChangedListener, OnOperationListener {

    /**
     * These are the media-type values stored in mChooseMediaType, and the dialog handler branches
     * on them. openCamera also sends TYPE_IMAGE as its type extra.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO  = 2;
    /**
     * Holds the type from the last publish option tapped. It must be set before the dialog opens,
     * because the dialog's click handler reads it only when an item is picked.
     */
    private int                    mChooseMediaType;
    @BindView(R2.id.banner)
    SimpleImageBanner mImageBanner;
    @Inject
    HotAccountAdapter mHotAccountAdapter;

    @BindView(R2.id.hot_account_list)
    RecyclerView mHotAccountRecyclerView;
    @BindView(R2.id.content_recycler)
    RecyclerView mContentRecyclerView;
    @Inject
    HotContentAdapter mContentAdapter;
    @Inject
    ShareManager      mShareManager;
    @Inject
    ReplyViewManager  mReplyViewManager;

    @BindView(R2.id.publish_button)
    PublishEditView mPublishEditView;

    @Override
    protected void inject() {
        // Fills the @Inject fields (both adapters, the share manager and the reply manager) from a
        // component built fresh on each call.
        DaggerUIComponent.builder().uIModule(new UIModule()).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hot_message_fragment;
    }

    @Override
    protected void initView(View view) {
        // The column row scrolls horizontally. Its adapter reports follow taps to onFollowChanged,
        // and a tap on an item opens that column's content list by its id.
        mHotAccountRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHotAccountRecyclerView.setLayoutManager(layoutManager);
        mHotAccountAdapter.setFollowChangedListener(this);
        mHotAccountRecyclerView.setAdapter(mHotAccountAdapter);
        mHotAccountAdapter.setItemClickListener((position, hotAccountItem) -> {
            ServiceAccountContentListActivity.startAccountListActivity(getContext(), hotAccountItem.getId());
        });
        mHotAccountRecyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mContentRecyclerView.addItemDecoration(new SimpleItemDecoration(getContext()));
        mContentRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mContentRecyclerView.setLayoutManager(linearLayoutManager);
        // A new adapter is built here and stored in the field, so every later use of
        // mContentAdapter, including the callbacks below, refers to this instance.
        mContentAdapter = new HotContentAdapter();
        mContentAdapter.setOperationListener(this);
        mContentAdapter.setItemClickListener((position, commend) -> {
            ContentDetailsNavigationManager.navigationContentDetails(getActivity(), commend);
        });
        mContentRecyclerView.setAdapter(mContentAdapter);
        // Both publish options open the same dialog; only the stored media type differs.
        mPublishEditView.setOnTextAndImageClickListener(v -> {
            showCircleChooseDialog(TYPE_IMAGE);
        });
        mPublishEditView.setOnTextAndVideoClickListener(v -> {
            showCircleChooseDialog(TYPE_VIDEO);
        });
    }
    private void showCircleChooseDialog(int type) {
        mChooseMediaType = type;
        showPublishCircleChooseDialog();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    /**
     * The dialog takes the full screen width and half the height, e.g. 1080 by 960 on a 1080x1920
     * screen.
     */
    private void showPublishCircleChooseDialog(){
        PublishSelectionListDialog dialog = new PublishSelectionListDialog();

        dialog.setSize(Util.getScreenWidth(getContext()), Util.getScreenHeight(getContext()) / 2);
        dialog.setOnItemClickListener((response, id, position) -> {
            // For an image post, CommunityPubFileFragment opens with the picked column id, and
            // inside this branch the type extra is always 0. A video post first goes through the
            // permission check in openCamera. The dialog is dismissed in every case, including
            // when the stored type matches neither value.
            if(mChooseMediaType == TYPE_IMAGE ) {
                Intent intent = new Intent();
                intent.putExtra("id", response.getId());
                intent.putExtra("type", mChooseMediaType ==TYPE_IMAGE? 0: 1);
                DefaultFragmentActivity.start(getActivity(), CommunityPubFileFragment.class.getName(), intent);
            }else if(mChooseMediaType ==TYPE_VIDEO) {
                openCamera(response.getId());
            }
            dialog.dismiss();
        });
        dialog.show(getChildFragmentManager(),"PublishSelectionListDialog");
    }

    public void openCamera(long columnId) {
        // Requests the storage, camera and audio permissions in one check. On grant, the camera
        // screen opens with the column id and TYPE_IMAGE as the type extra. On denial, a short
        // toast is shown instead.
        TedPermission.with(getContext())
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        Intent intent = new Intent();
                        intent.putExtra("id", columnId);
                        intent.putExtra("type", HotMessageFragment.TYPE_IMAGE);
                        DefaultFragmentActivity.start(getActivity(), AcvityCameraTabFragment.class.getName(), intent);
                    }
                    @Override
                    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                        Toast.makeText(getActivity(), getString(R.string.message_has_no_permission), Toast.LENGTH_SHORT).show();
                    }
                })
                .setDeniedMessage(getActivity().getResources().getString(R.string.denied_message))
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO)
                .check();
    }
    @Override
    protected int findRefreshLayoutId() {
        return R.id.refresh_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Columns and announcements are requested again on every resume, so coming back to this
        // screen reloads them. Topics load separately through onRequestLoad.
        mPresenter.getChoiceColumns();
        mPresenter.getAnnouncements();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Topics load in the order sort "post_time".
     */
    @Override
    public void onRequestLoad(int pageSize, int page) {
        super.onRequestLoad(pageSize, page);
        // Topics are requested with column id 0 and the page values supplied by the refresh
        // loader. The result arrives in onGetTopicByColumnId.
        mPresenter.getTopicsByColumnId(0L, page, pageSize, "post_time");
    }

    @Override
    public void onGetChoiceColumns(List<ChoiceColumnResponse> data) {
        // A null or empty list hides the whole column row rather than showing an empty strip.
        if (data == null || data.isEmpty()) {
            mHotAccountRecyclerView.setVisibility(View.GONE);
        } else {
            mHotAccountRecyclerView.setVisibility(View.VISIBLE);
            mHotAccountAdapter.update(data, false);
        }
    }


    @Override
    public void onGetTopicsSuccess(RecommendResponse response, int pageSize, int pageCount) {

    }

    @Override
    public void onGetTopicByColumnId(AllRecommendResponse commendList, int page, int pageSize) {
        // A null response ends the load as a failure and leaves the list as it was. Otherwise the
        // second update argument is false only for the first page: page 1 passes false, page 2
        // passes true.
        if (commendList != null) {
            List<AllRecommendResponse.Commend> data = commendList.getData();
            onLoadComplete(true);
            mContentAdapter.update(data, page != 1);
        } else {
            onLoadComplete(false);
        }
    }

    @Override
    public void onBatchQueryComplete() {
        mContentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFollowColumnComplete(long columnId, int status, boolean checkResult, NoBodyResponse response) {
        // Only a positive check result broadcasts the change for this column id. A failed check
        // sends nothing.
        if(checkResult){
            RxBusNotifyManager.notifyColumnChanged(columnId);
        }

    }

    @Override
    public void onNetError() {
        super.onNetError();
        // After the base handling, the pending refresh or load is ended with a failure result.
        onLoadComplete(false);
    }

    @Override
    public void onFollowChanged(int position, boolean isFollow) {
        // The requested state is the inverse of the item's stored isFollowed flag, not the
        // isFollow argument. A position with no item sends no request.
        ChoiceColumnResponse item = mHotAccountAdapter.getItem(position);
        if (item != null) {
            mPresenter.followColumn(position, item.getId(), !item.isFollowed());
        }
    }


    @Override
    public void notifyTopicLikeComplete(int position, long id, boolean isLiked, NoBodyResponse response) {
        mContentAdapter.updateTopicLikeCount(position, id);
    }

    @Override
    public void notifyTopicCollectComplete(int position, long id, boolean isCollected, NoBodyResponse response) {
        mContentAdapter.updateCollect(position, id);
    }

    @Override
    public void onFollowAuthorComplete(boolean check, int position, long authId) {
        // The whole list is redrawn, not only the given position.
        mContentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetAnnouncementComplete(List<BannerItem> data, List<AnnouncementResponse.Announcement> announcements) {
        // Banner item n opens announcements.get(n), so the two lists must share positions. A null
        // or empty announcement list turns clicks into no-ops.
        mImageBanner.setSource(data);
        mImageBanner.setPeriod(5);
        mImageBanner.setDelay(5);
        mImageBanner.startScroll();
        mImageBanner.setOnItemClickL(position -> {
            if (announcements != null && announcements.size() > 0) {
                AnnouncementNavigationManager.navigation(mImageBanner.getContext(), announcements.get(position));
            }
        });
    }
    @Override
    public void showOrHideAnnouncementBanner(boolean show) {
        if (show) {
            mImageBanner.setVisibility(View.VISIBLE);
        } else {
            mImageBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Type 0 opens the topic details. Every other type goes to the presenter with the topic at
     * that position.
     */
    @Override
    public void onClick(int position, int type) {
        if (type == TYPE_TITLE) {
            ContentDetailsNavigationManager.navigationContentDetails(getActivity(), mContentAdapter.getItem(position));
        } else {
            mPresenter.checkOnclickEvent(type, position, mContentAdapter.getItem(position));
        }
    }

    @Override
    public void onShare(long id, int position) {
        // Nothing is shared when the share manager builds no content for the topic at this
        // position.
        ShareContent shareContent = mShareManager.getTopicShareContent(mContentAdapter.getItem(position));
        if (shareContent != null) {
            mShareManager.shareNewUiWnd(getContext(), getView(), shareContent);
        }
    }
    @Override
    public void onReply(long id, int position) {
        // The reply window opens for this topic with -1 as the reply id. Empty text shows a toast
        // and sends nothing; otherwise a PublishReply is filled in and sent. Both paths return
        // false to the window.
        mReplyViewManager.showWriteMessageWindow(getContext(), getView(), id, -1L, (topicId, replyId, content) -> {
            if(TextUtils.isEmpty(content)){
                ToastUtils.toastNoContentCommendFunction(getContext());
                return false;
            }
            PublishReply publishReply = new PublishReply();
            publishReply.setReplyId(replyId);
            publishReply.setContent(content);
            mPresenter.publishReply(topicId, publishReply);
            return false;
        });
    }

    @Override
    public void onReplyLikeOperationComplete(int position, long id, long parentId) {
        mContentAdapter.updateReplyLikeCount(position, id, parentId);
    }

    @Override
    public void onPublishReplyComplete(long id, long parentId, PublishReply publishReply) {
        // An id of -1 leaves the window open and the list unchanged. Otherwise the topic is looked
        // up by parentId. If its column needs checking, a wait notice is shown and the list is
        // left alone. If not, a success toast appears and that topic's replies are updated.
        if (id != -1) {
            mReplyViewManager.closeWindow();
            AllRecommendResponse.Commend item = mContentAdapter.getItem(mContentAdapter.findPositionById(parentId));
            if(item !=null && mPresenter.isNeedCheck(item.getColumnId())) {
                ToastUtils.toastCommendWaitExmainFunction(getActivity());
            }else{
                ToastUtils.toastMsgFunction(getActivity(),"评论发表成功");
                mContentAdapter.updateReply(parentId);
            }
        }
    }

    @Override
    public void onReceivedRxEvent() {
        // An event from the bus starts a full refresh through the inherited loader.
        mRefreshLoader.autoRefresh();
    }

    @Override
    public void onNotifyFollowAuthorChanged(long followId) {
        // The null check lets this notification arrive while the adapter field is empty without
        // failing.
        if(mContentAdapter!=null){
            mContentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onColumnUpdate(ChoiceColumnResponse column) {
        // Changes to a single column or topic made elsewhere go straight to the matching adapter,
        // without a reload.
        mHotAccountAdapter.updateColumn(column);
    }

    @Override
    public void onTopicUpdate(AllRecommendResponse.Commend commend) {
        mContentAdapter.updateTopic(commend);
    }
}
