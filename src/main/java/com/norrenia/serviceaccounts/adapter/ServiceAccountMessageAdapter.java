/*
 * Shows a feed of recommended topics in a RecyclerView, binding each topic's author, column,
 * counts, follow and collect state, first recent reply and attachment grid. getItemViewType
 * returns TYPE_NORMAL for every position, so the product and event-theme holders and their empty
 * bind hooks are used only if a subclass overrides it. The context used for strings and colours is
 * captured in onAttachedToRecyclerView, which has to happen before any binding. The update methods
 * find a topic by id, change it in place and redraw only that row.
 */
package com.norrenia.serviceaccounts.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenia.core.CoreApp;
import com.norrenia.core.common.Util.Util;
import com.norrenia.core.common.adapter.BaseRecyclerViewHolder;
import com.norrenia.core.img.ImageManager;
import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.manager.AttachmentViewManager;
import com.norrenia.serviceaccounts.manager.UserStateCacheManager;
import com.norrenia.serviceaccounts.net.request.PublishReply;
import com.norrenia.serviceaccounts.net.response.AllRecommendResponse;
import com.norrenia.serviceaccounts.net.response.Reply;
import com.norrenia.serviceaccounts.utils.Utils;
import com.norrenia.serviceaccounts.view.recycler.recyclerholder.EventThemeItemHolder;
import com.norrenia.serviceaccounts.view.recycler.recyclerholder.NormalMessageItemHolder;
import com.norrenia.serviceaccounts.view.recycler.recyclerholder.ProductProvideItemHolder;

public class ServiceAccountMessageAdapter extends BaseRecyclerAdapter<AllRecommendResponse.Commend> {

    protected static final int TYPE_PROVIDE_PRODUCT = 1;
    protected static final int TYPE_EVENT_THEME_JOIN = 2;
    protected static final int TYPE_NORMAL = 3;
    /**
     * Null until the adapter is attached to a RecyclerView.
     */
    protected Context context;
    /**
     * Passed only to normal holders when they are created, so it must be set before they are
     * created.
     */
    protected OnOperationListener mOperationListener;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TYPE_PROVIDE_PRODUCT:
                return new ProductProvideItemHolder(R.layout.service_hot_prodect_provid_item, viewGroup, TYPE_PROVIDE_PRODUCT);
            case TYPE_EVENT_THEME_JOIN:
                return new EventThemeItemHolder(R.layout.service_hot_event_theme_item, viewGroup, TYPE_EVENT_THEME_JOIN);
            case TYPE_NORMAL:
                NormalMessageItemHolder normalMessageItemHolder = new NormalMessageItemHolder(NormalMessageItemHolder.LAYOUT, viewGroup, TYPE_NORMAL);
                normalMessageItemHolder.setOperationListener(mOperationListener);
                return normalMessageItemHolder;
            // Unknown view types fall through and return null.
            default:
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Each branch casts the holder, so these type checks must stay in step with the holder
        // classes chosen in onCreateViewHolder.
        if (getItemViewType(position) == TYPE_PROVIDE_PRODUCT) {
            onBindProvideProductHolder((ProductProvideItemHolder) holder, position);
        } else if (getItemViewType(position) == TYPE_EVENT_THEME_JOIN) {
            onBindEventThemeHolder((EventThemeItemHolder) holder, position);
        } else {
            onBindNormalHolder((NormalMessageItemHolder) holder, position);
        }
    }

    /**
     * Empty here; a subclass that produces this view type fills it in.
     */
    protected void onBindProvideProductHolder(ProductProvideItemHolder holder, int position) {
    }

    protected void onBindEventThemeHolder(EventThemeItemHolder holder, int position) {
    }

    protected void onBindNormalHolder(NormalMessageItemHolder holder, int position) {
        holder.bindPosition(position);
        AllRecommendResponse.Commend commend = getItem(position);
        // Creation time is in seconds and is scaled to milliseconds for formatting.
        holder.mPublishTime.setText(Util.getTimeFormatText("", commend.getCreateTime() * 1000));
        holder.mUserName.setText(commend.getAuthorNickName());
        ImageManager.getImageLoader().loadImage(holder.mUserIcon, commend.getIconUrl());
        ImageManager.getImageLoader().loadImage(holder.mCircleIcon, commend.getColumnIconUrl());
        holder.mAccountName.setText(commend.getColumnName());
        holder.mDianzanCountInBottom.setText(String.valueOf(commend.getLikeCount()));
        // Attitude 1 means the user liked the topic; any other value shows the outline icon.
        if (commend.getAttitude() != 1) {
            holder.mDianzanCountInBottom.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dianzan, 0, 0, 0);

        } else {
            holder.mDianzanCountInBottom.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dianzan_complete, 0, 0, 0);
        }

        // Follow state comes from the shared user state cache, not from the topic itself.
        if (UserStateCacheManager.isFollowed(commend.getAuthorId())) {
            holder.mFollow.setText(context.getString(R.string.label_followed));
            holder.mFollow.setTextColor(context.getResources().getColor(R.color.grey3));
        } else {
            holder.mFollow.setText(context.getString(R.string.label_follow));
            holder.mFollow.setTextColor(Color.parseColor("#FE4C4A"));
        }
        // No follow button on the current user's own posts
        holder.mFollow.setVisibility(CoreApp.getInstance().isSameId(commend.getAuthorId()) ? View.GONE : View.VISIBLE);

        // A count of zero or less shows the comment label instead of a number.
        if (commend.getReplyCount() > 0) {
            holder.mCommentMessageCount.setText(String.valueOf(commend.getReplyCount()));
        } else {
            holder.mCommentMessageCount.setText(context.getString(R.string.label_pinglun));
        }
        if (commend.isCollect()) {
            holder.mCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_collected, 0, 0, 0);
            holder.mCollect.setText(context.getString(R.string.label_collected));
        } else {
            holder.mCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_collect, 0, 0, 0);
            holder.mCollect.setText(context.getString(R.string.label_collect));
        }
        holder.mTitle.setText(commend.getContent());
        holder.setTypeFlag(commend.getTypeFlagResource());
        // Only the first recent reply is previewed; when there is none, the preview area is
        // hidden.
        if (commend.getRecentReplies() != null && commend.getRecentReplies().size() > 0) {
            holder.mReplyContainer.setVisibility(View.VISIBLE);
            Reply reply = commend.getRecentReplies().get(0);
            // Escaped before parsing, so markup typed by users appears as text.
            holder.mUserReplay.setText(Html.fromHtml(context.getString(R.string.label_user_reply, htmlText(reply.getAuthorNickName()), htmlText(reply.getContent()))));
            holder.mMarkImport.setImageResource(reply.isTop() ? R.drawable.ic_mark_top : R.drawable.ic_mark_hot);
            // Only attitudes 1 and 0 set an icon; any other value leaves whatever icon the
            // recycled view already shows.
            if (reply.getAttitude() == 1) {
                holder.mDianzanCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dianzan_complete, 0, 0, 0);
            } else if (reply.getAttitude() == 0) {
                holder.mDianzanCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dianzan, 0, 0, 0);
            }
            holder.mDianzanCount.setText(String.valueOf(reply.getLikeCount()));
        } else {
            holder.mReplyContainer.setVisibility(View.GONE);
        }

        AttachmentViewManager.attacheToGridLayout(context, holder.mImageContainer, commend.getAttachments(),
                (position0, data, urls) -> {
                    Utils.openFullMediaActivity(mContext, data, position0, urls);
                });
    }

    @Override
    public AllRecommendResponse.Commend getItem(int position) {
        // Returns null outside the list range instead of throwing.
        if (position >= 0 && position < getItemCount()) {
            return list.get(position);
        }
        return null;
    }

    private static String htmlText(String text) {
        // Null passes through; otherwise HTML special characters are escaped.
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    public void setOperationListener(OnOperationListener operationListener) {
        this.mOperationListener = operationListener;
    }

    /**
     * Flips the collect flag of the topic with this id and redraws its row; unknown ids are
     * ignored.
     */
    public void updateCollect(int position, long topicId) {
        int pos = findPositionById(topicId);
        if (pos < 0) {
            return;
        }

        AllRecommendResponse.Commend commend = getItem(pos);
        commend.setCollect(!commend.isCollect());
        notifyItemChanged(pos);
    }

    /**
     * The like toggle itself is done by the topic's updateTopicLikeState.
     */
    public void updateTopicLikeCount(int position, long topicId) {
        int pos = findPositionById(topicId);
        if (pos < 0) {
            return;
        }

        AllRecommendResponse.Commend commend = getItem(pos);
        if (commend != null) {
            commend.updateTopicLikeState();
        }
        notifyItemChanged(pos);
    }

    /**
     * Adds one to the topic's reply count and redraws its row; unknown ids are ignored.
     */
    public void updateReply(long topicId) {
        int pos = findPositionById(topicId);
        if (pos < 0) return;
        AllRecommendResponse.Commend commend = getItem(pos);
        commend.addOneReply();
        notifyItemChanged(pos);
    }

    /**
     * Has the same effect as the single-argument form: the reply count goes up by one.
     */
    public void updateReply(long topicId, PublishReply reply) {
        int pos = findPositionById(topicId);
        if (pos < 0) return;
        AllRecommendResponse.Commend commend = getItem(pos);
        commend.addOneReply();
        notifyItemChanged(pos);
    }

    /**
     * The row is redrawn only when updateReplyLikeState reports a change for this reply id.
     */
    public void updateReplyLikeCount(int position, long topicId, long replyId) {
        int pos = findPositionById(topicId);
        if (pos < 0) {
            return;
        }

        AllRecommendResponse.Commend commend = getItem(pos);
        if (commend != null) {
            if (commend.updateReplyLikeState(replyId)) {
                notifyItemChanged(pos);
            }
        }
    }

    /**
     * Linear scan that returns the first matching index, or -1. With no header row, the index is
     * also the adapter position.
     */
    public int findPositionById(long topicId) {
        for (int i = 0; i < list.size(); i++) {
            if (topicId == list.get(i).getId()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Replaces the stored topic that has the same id with the given object.
     */
    public void updateTopic(AllRecommendResponse.Commend topic) {
        int position = findPositionById(topic.getId());
        if (position != -1)
            getData().set(position, topic);
        notifyItemChanged(position);
    }
}
