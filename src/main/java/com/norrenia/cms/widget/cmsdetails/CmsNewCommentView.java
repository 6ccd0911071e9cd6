/*
 * A scrollable comment block for a content detail page that lists either the newest comments
 * (paged) or the recommended comments, with two tabs to switch between them. Setting the content
 * entry starts the first load. Each load goes to one of two CommentApi queries, chosen by the
 * showNewset flag, and a callback drops any answer for the tab the user has already left. The
 * adapter's item callback handles delete, like and reply, and keeps the empty view, the listener
 * and the shared comment-total event in step. A bus subscription made at construction reloads page
 * one when a matching Intent arrives, and it is disposed when the view is detached.
 */
package com.norrenia.cms.widget.cmsdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenia.cms.R;
import com.norrenia.cms.api.CommentApi;
import com.norrenia.cms.ui.activity.details.detail.BlockType;
import com.norrenia.cms.ui.adapter.comment.CmsDetailReplayRecyclerAdapter;
import com.norrenia.cms.ui.fragment.comment.CommendPageFragment;
import com.norrenia.core.base.activity.DefaultFragmentActivity;
import com.norrenia.core.common_components.cms.ColumnBasicListManager;
import com.norrenia.core.exception.ApiException;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.core.network.datarequest.DataRequest;
import com.norrenia.core.rx.RxBus;
import com.norrenia.modulecommon.cms.model.CommendCmsEntry;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;
import com.norrenia.modulecommon.util.CommonExtensionMethods;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CmsNewCommentView extends NestedScrollView implements ICmsContentView {
    private View hotIndicatorV;
    private View newIndicatorV;
    private LinearLayout newLayout;
    private LinearLayout hotLayout;
    private TextView newTextV;
    private TextView hotTextV;
    LinearLayout emptyLayout;
    private RecyclerView commentRecyclerV;
    CmsDetailReplayRecyclerAdapter replyAdapter;
    /**
     * Null until setContentEntry runs; requestCommentData returns early while it is null, so no
     * request is sent before an entry is set.
     */
    ContentCmsInfoEntry cmsInfoEntry;//整个文章
    private Disposable disposable;
    /**
     * One-based page number for the newest list: reset to 1 on a tab switch or refresh, and
     * incremented by loadMoreData before the request is made.
     */
    private int page = 1;
    /**
     * True selects the newest tab, the default that initViews shows as selected. Load callbacks
     * also compare against it to discard answers that arrive for the tab that is no longer shown.
     */
    private boolean showNewset = true;
    /**
     * Optional; every call site checks it for null first.
     */
    private CmsCommentView.CommentListener commentListener;
    public void setCommentListener(CmsCommentView.CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    public CmsNewCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated before initViews looks up its children. initActions and
        // initRecyclerView then use those looked-up views, so they must run after initViews.
        LayoutInflater.from(context).inflate(R.layout.layout_new_cms_comment_list, this, true);
        initData();
        initViews();
        initActions();
        initRecyclerView();
    }

    public CmsNewCommentView(Context context) {
        this(context, null);
    }

    public CmsNewCommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void setContentEntry(ContentCmsInfoEntry cmsInfoEntry) {
        this.cmsInfoEntry = cmsInfoEntry;
        // Loads with whatever tab and page are current when the entry arrives.
        requestCommentData();
    }

    @Override
    public BlockType getType() {
        return BlockType.commentList;
    }

    private void initData() {
        // The subscription is kept so onDetachedFromWindow can dispose it. The handler runs on the
        // io scheduler.
        disposable = RxBus.getInstance().toObserverable(Intent.class)
                .observeOn(Schedulers.io())
                .subscribe(intent -> {
                    if (intent != null) {
                        String action = intent.getAction();
                        // Only this exact action string triggers a reload from page 1; all other
                        // Intents on the bus are ignored.
                        if (TextUtils.equals("com.ds.app.util.IntentConstants_ACTION_UPDTA_CMS_COMMEND", action)) {
                            refreshData();
                        }
                    }
                });
    }

    private void initViews() {
        newLayout = findViewById(R.id.new_layout);
        newTextV = findViewById(R.id.new_textV);
        newIndicatorV = findViewById(R.id.new_indicator_v);
        newTextV.setSelected(true);

        hotLayout = findViewById(R.id.hot_layout);
        hotTextV = findViewById(R.id.hot_textV);
        hotIndicatorV = findViewById(R.id.hot_indicator_v);

        emptyLayout = findViewById(R.id.empty_layout);
        commentRecyclerV = findViewById(R.id.comment_recyclerV);
    }

    private void initActions() {
        newLayout.setOnClickListener(view -> {
            changeCommentBtn(true);
        });

        hotLayout.setOnClickListener(view -> {
            changeCommentBtn(false);
        });
    }

    private void changeCommentBtn(boolean showNewset) {
        // Tapping the tab that is already shown does nothing, so no request is sent and the list
        // is not cleared.
        if (this.showNewset == showNewset) return;
        this.showNewset = showNewset;
        updateCommentBtnUIStatus();
        // Resets paging and clears the old tab's rows, then shows the empty layout until the new
        // answer arrives; the success callback hides it again if there is data.
        page = 1;
        replyAdapter.setNewData(new ArrayList<>());
        emptyLayout.setVisibility(VISIBLE);
        requestCommentData();
    }

    private void updateCommentBtnUIStatus() {
        if (showNewset) {
            newTextV.setSelected(true);
            newIndicatorV.setVisibility(VISIBLE);

            hotTextV.setSelected(false);
            hotIndicatorV.setVisibility(GONE);
        }else {
            hotTextV.setSelected(true);
            hotIndicatorV.setVisibility(VISIBLE);

            newTextV.setSelected(false);
            newIndicatorV.setVisibility(GONE);
        }
    }


    private void initRecyclerView() {
        commentRecyclerV.setNestedScrollingEnabled(false);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        commentRecyclerV.setLayoutManager(layoutManager);
        // The adapter starts with no data; the load callbacks fill it with setNewData or addData.
        replyAdapter = new CmsDetailReplayRecyclerAdapter(R.layout.new_commend_replay_item,null);
        commentRecyclerV.setAdapter(replyAdapter);
        // Action codes: 11 deletes, 3 toggles like and 0 opens the reply page; any other code is
        // ignored, as is an item without a CommendCmsEntry.
        replyAdapter.setCallback((action, data) -> {
            CommendCmsEntry object = data.getObject();
            if (object == null) return;
            switch (action) {
                // delete
                case 11:
                    // On a true result, posts the comment total from ColumnBasicListManager for
                    // this content, removes the row, tells the listener and shows the empty layout
                    // if no rows remain. A false result changes nothing.
                    CommentApi.getInstance().deleteMyComment(object.getId(), new DataRequest.DataCallback<Boolean>() {
                        @Override
                        public void onSuccess(boolean isLoadMore, Boolean deleteSuc) {
                            if (deleteSuc) {
                                CmsContentBottomView.ChangeCommentNumber number = new CmsContentBottomView.ChangeCommentNumber();
                                number.cmsId = cmsInfoEntry.getId();
                                number.total = ColumnBasicListManager.getInstance().getCmsCommendTotal();
                                RxBus.getInstance().post(number);
                                replyAdapter.removeData(object);
                                if (commentListener != null){
                                    commentListener.getCommentDataSucceed();
                                }
                                if (com.norrenia.modulecommon.util.CommonExtensionMethods.isEmpty(replyAdapter.getData())) {
                                    emptyLayout.setVisibility(VISIBLE);
                                }
                                Toast.makeText(getContext(), "删除成功！", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFail(ApiException e) {
                            if (e != null) {
                                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    break;

                // like
                case 3:
                    // A user who is not logged in gets no request; checkLogin receives the context
                    // to act on.
                    if (!AppUserManager.getInstance().checkLogin(getContext())) return;
                    data.getTag();
                    // current like state of the comment
                    boolean isLiked = object.getAttitude_state() == 1;
                    CommentApi.getInstance().changeCommentLikeStatus(object.getId(), isLiked, new DataRequest.DataCallback<Boolean>() {
                        @Override
                        public void onSuccess(boolean isLoadMore, Boolean changeSuc) {
                            if (changeSuc) {
                                if (isLiked) {
                                    // The count and state change locally only after the server
                                    // confirms. Example: a liked comment with 5 likes becomes 4
                                    // with state 0; an unliked one with 5 becomes 6 with state 1.
                                    object.setAttitude_num(object.getAttitude_num() - 1);
                                } else {
                                    object.setAttitude_num(object.getAttitude_num() + 1);
                                }
                                object.setAttitude_state(isLiked ? 0 : 1);
                                replyAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFail(ApiException e) {
                            if (e != null) {
                                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    break;

                // reply
                case 0:
                    // Replies open the page of the referenced comment when there is one, otherwise
                    // the page of the tapped comment, together with the article's title, id and
                    // column id.
                    CommendCmsEntry entry = object;
                    if(object.getRefComment() != null)
                        entry = object.getRefComment();
                    Bundle bundle = CommendPageFragment.getBundle(cmsInfoEntry.getTitle(),cmsInfoEntry.getId(),cmsInfoEntry.getColumn_id(),
                            entry
                    );
                    DefaultFragmentActivity.start(getContext(), CommendPageFragment.class.getName(), bundle);
                    break;
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void refreshData() {
        // Refresh always starts again from the first page of the current tab.
        page = 1;
        requestCommentData();
    }

    public void loadMoreData() {
        // The page is advanced before the request is made. The recommended tab never sends the
        // page number, so there this only reloads the same list.
        page++;
        requestCommentData();
    }

    private void requestCommentData() {
        if (cmsInfoEntry == null) return;
        if (showNewset) {
            requestNormalCommentList();
        }else {
            requestRecommentCommentList();
        }
    }

    private void requestNormalCommentList() {
        DataRequest.DataCallback<List<CommendCmsEntry>> dataCallback = new DataRequest.DataCallback<List<CommendCmsEntry>>() {
            @Override
            public void onSuccess(boolean isLoadMore, List<CommendCmsEntry> data) {
                // A late answer for the tab the user has left is dropped.
                if (!showNewset) return;
                // Each successful load of the newest list posts the current comment total, taken
                // from ColumnBasicListManager, for this content id.
                CmsContentBottomView.ChangeCommentNumber number = new CmsContentBottomView.ChangeCommentNumber();
                number.cmsId = cmsInfoEntry.getId();
                number.total = ColumnBasicListManager.getInstance().getCmsCommendTotal();
                RxBus.getInstance().post(number);

                // isLoadMore comes from the API callback rather than from page. When it is true
                // the rows are appended; otherwise they replace the list.
                if (isLoadMore) {
                    replyAdapter.addData(data);
                } else {
                    replyAdapter.setNewData(data);
                }

                if (commentListener != null) {
                    commentListener.getCommentDataSucceed();
                    // An empty page tells the listener that there is no more data.
                    if (CommonExtensionMethods.isEmpty(data)) {
                        commentListener.commentNoMoreData();
                    }
                }
                // The empty layout depends on the whole adapter list, so an empty later page still
                // leaves the earlier rows visible.
                emptyLayout.setVisibility(CommonExtensionMethods.isEmpty(replyAdapter.getData()) ? VISIBLE : GONE);
            }

            @Override
            public void onFail(ApiException e) {
                e.printStackTrace();
                // On failure the listener gets the same completion call that it gets on success.
                if (commentListener != null){
                    commentListener.getCommentDataSucceed();
                }
            }
        };
        // Requests root comments for this content at the current page.
        CommentApi.getInstance().queryRootCommentList(cmsInfoEntry.getId(), page, dataCallback);
    }

    private void requestRecommentCommentList() {
        DataRequest.DataCallback<List<CommendCmsEntry>> dataCallback = new DataRequest.DataCallback<List<CommendCmsEntry>>() {
            @Override
            public void onSuccess(boolean isLoadMore, List<CommendCmsEntry> data) {
                // Drops answers that arrive after the user has switched back to the newest tab.
                if (showNewset) return;

                    // Each answer replaces the whole list; this tab has no paging.
                    replyAdapter.setNewData(data);

                if (commentListener != null) {
                    commentListener.getCommentDataSucceed();
                    if (CommonExtensionMethods.isEmpty(data)) {
                        commentListener.commentNoMoreData();
                    }
                }
                emptyLayout.setVisibility(CommonExtensionMethods.isEmpty(replyAdapter.getData()) ? VISIBLE : GONE);
            }

            @Override
            public void onFail(ApiException e) {
                if (commentListener != null){
                    commentListener.getCommentDataSucceed();
                }
            }
        };
        // Only the content id is sent; the page counter plays no part here.
        CommentApi.getInstance().queryRecommendComments(cmsInfoEntry.getId(), dataCallback);
    }

    public static class ChangeEvent {
    }
}
