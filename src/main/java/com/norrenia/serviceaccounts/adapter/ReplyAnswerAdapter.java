/*
 * Shows one reply thread in a RecyclerView: an optional header reply at adapter position 0,
 * followed by the sub-replies held in the base list. Once setReply stores the header, getItem,
 * getItemCount and the positions passed to notifyItemChanged all shift by one to make room for it.
 * onBindViewHolder fills each row from either the header or a sub-reply, and shows a quoted reply
 * inline when one is attached. updateLikeState and updateReply change the list in place after a
 * user action and then ask the RecyclerView to redraw.
 */
package com.norrenia.serviceaccounts.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrenia.core.common.Util.Util;
import com.norrenia.core.common.adapter.BaseRecyclerViewHolder;
import com.norrenia.core.img.ImageManager;
import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.manager.AttachmentViewManager;
import com.norrenia.serviceaccounts.net.request.PublishReply;
import com.norrenia.serviceaccounts.net.response.AttachmentsResponse;
import com.norrenia.serviceaccounts.net.response.ReplyResponse;
import com.norrenia.serviceaccounts.net.response.SubReply;
import com.norrenia.serviceaccounts.net.response.UserInfo;
import com.norrenia.serviceaccounts.utils.PreferenceUtils;
import com.norrenia.serviceaccounts.utils.Utils;
import com.norrenia.serviceaccounts.view.recycler.recyclerholder.AnswerDetailItemHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReplyAnswerAdapter extends BaseRecyclerAdapter<SubReply> {

    /**
     * Header reply; it is null until setReply is called, and while it is null there is no header
     * row.
     */
    private ReplyResponse.Reply mReply;
    private long mAuthorId;
    /**
     * Compared with the id of a sub-reply's quoted reply; the default -1 stays until setTopicId is
     * called.
     */
    private long mTopicId = -1;
    /**
     * Read only in onCreateViewHolder, so it must be set before holders are created; setting it
     * later does not reach holders that already exist.
     */
    private OnOperationListener mOperationListener;

    @Inject
    public ReplyAnswerAdapter() {
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        AnswerDetailItemHolder holder = new AnswerDetailItemHolder(viewGroup, viewType);
        holder.setOperationListener(mOperationListener);
        return holder;
    }

    // When a header reply is set it occupies position 0, so list items are shifted by one.
    @Override
    public SubReply getItem(int position) {
        // With a header set, position 0 would map to list index -1, so this must only be called
        // for positions 1 and up; onBindViewHolder fills row 0 from the header instead.
        if (mReply != null) {
            return super.getItem(position - 1);
        }
        return super.getItem(position);
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // Adds the header row, so three sub-replies plus a header give a count of 4.
        if (mReply != null) {
            count += 1;
        }
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Context context = holder.getConvertView().getContext();
        AnswerDetailItemHolder answerDetailsHolder = (AnswerDetailItemHolder) holder;
        answerDetailsHolder.bindPosition(position);
        // Hidden on every bind; no branch here makes it visible again.
        answerDetailsHolder.mReplyLayout.setVisibility(View.GONE);
        String iconUrl;
        long publishTime;
        List<Long> attachments;
        // Row 0 comes from the header only when a header is set; otherwise every row is a
        // sub-reply.
        if (mReply != null && position == 0) {
            iconUrl = mReply.getAuthorIconUrl();
            publishTime = mReply.getPublishTime();
            answerDetailsHolder.mUserName.setText(mReply.getAuthorNickName());
            answerDetailsHolder.setAuthorIdentifyTagName(mReply.getAuthorIdentifyTagName());
            // Nickname and content are HTML-escaped before they go into the format string parsed
            // by Html.fromHtml, so markup typed by users is shown as text.
            answerDetailsHolder.mSummaryContent.setText(Html.fromHtml(context.getString(R.string.label_user_reply, htmlText(mReply.getAuthorNickName()), htmlText(mReply.getContent()))));
            // The header row has no like or reply controls.
            answerDetailsHolder.mBottomLayout.setVisibility(View.GONE);
            attachments = mReply.getAttachments();
        } else {
            SubReply subReply = getItem(position);
            iconUrl = subReply.getAuthorIconUrl();
            publishTime = subReply.getPublishTime();
            updateUserOperation(context, answerDetailsHolder, subReply.getSubReplyCount(), subReply.getLikeCount(), subReply.getAttitude());
            answerDetailsHolder.mUserName.setText(subReply.getAuthorNickName());
            answerDetailsHolder.setAuthorIdentifyTagName(subReply.getAuthorIdentifyTagName());
            answerDetailsHolder.mBottomLayout.setVisibility(View.VISIBLE);
            attachments = subReply.getAttachments();
            List<SubReply.RefSubReply> refSubReplies = subReply.getRefSubReplies();
            if (refSubReplies != null && !refSubReplies.isEmpty()) {
                // Both branches pick the last element: with three quotes the index is 2, and with
                // one it is 0.
                SubReply.RefSubReply refSubReply = refSubReplies.get(refSubReplies.size() > 1 ? refSubReplies.size() - 1 : 0);
                // When the quote's id equals mTopicId, the plain content is shown without a quote
                // suffix.
                if (refSubReply.getId() == mTopicId) {
                    answerDetailsHolder.mSummaryContent.setText(subReply.getContent());
                } else {
                    // Quoted reply is shown as "content//@nick:refContent" with the nick highlighted
                    String content = subReply.getContent();
                    String spanString = "@" + refSubReply.getAuthorNickName();
                    String refSpanString = refSubReply.getContent();
                    SpannableString spannableString = new SpannableString(content + "//" + spanString + ":" + refSpanString);
                    if (!TextUtils.isEmpty(spanString) && !TextUtils.isEmpty(content)) {
                        // The colour covers only the nickname: for content "hi" and nick "@bob"
                        // the text is "hi//@bob:..." and the span runs from 4 to 8, after the two
                        // slashes. No colour is applied when the content is empty.
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7888a9")), content.length() + 2, content.length() + spanString.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    answerDetailsHolder.mSummaryContent.setText(spannableString);
                }
            } else {
                answerDetailsHolder.mSummaryContent.setText(subReply.getContent());
            }
        }
        ImageManager.getImageLoader().loadImage(answerDetailsHolder.mIcon, iconUrl);
        // Publish times are in seconds, so they are scaled to milliseconds before formatting;
        // updateReply stores seconds to match.
        answerDetailsHolder.mReplyTime.setText(context.getString(R.string.label_reply_time, Util.getTimeFormatText("", publishTime * 1000)));

        // Clicking an attachment opens the full media view at the clicked index, with all
        // attachment URLs.
        AttachmentViewManager.attacheToGridLayout(context, answerDetailsHolder.mImageContainer, attachments, new AttachmentViewManager.onItemClickListener<AttachmentsResponse>() {
            @Override
            public void onItemClick(int position, AttachmentsResponse data, List<String> urls) {
                Utils.openFullMediaActivity(mContext, data, position, urls);
            }
        });
    }

    private static String htmlText(String text) {
        // Null passes through unchanged; any other text has its HTML special characters escaped.
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * Linear scan of the sub-reply list that returns the first match, or null when no sub-reply
     * has the id.
     */
    private SubReply findReplyById(long replyId) {
        for (SubReply subReply : list) {
            if (subReply.getId() == replyId) {
                return subReply;
            }
        }
        return null;
    }

    /**
     * Returns an index into the sub-reply list, not an adapter position; callers add one when a
     * header is set.
     */
    public int findPositionById(long replyId) {
        for (int i = 0; i < list.size(); i++) {
            if (replyId == list.get(i).getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Toggles the like on the sub-reply with this id. Attitude 1 means liked, so a liked reply
     * with 5 likes becomes attitude 0 with 4. Any other attitude becomes 1 with one more like.
     * Unknown ids are ignored.
     */
    public void updateLikeState(long replyid, int pos) {
        int position = findPositionById(replyid);
        if (position < 0) {
            return;
        }

        SubReply subReply = list.get(position);
        int attitude = subReply.getAttitude();
        long likeCount = subReply.getLikeCount();
        if (attitude == 1) {
            subReply.setAttitude(0);
            subReply.setLikeCount(likeCount - 1);
        } else {
            subReply.setAttitude(1);
            subReply.setLikeCount(likeCount + 1);
        }
        // Turns the list index back into an adapter position by counting the header row.
        notifyItemChanged(mReply != null ? position + 1 : position);
    }

    /**
     * Builds a local sub-reply for a reply the current user just published and puts it at the top
     * of the list; nothing happens when no user info is stored.
     */
    public void updateReply(PublishReply reply, long replyid) {
        UserInfo userInfo = PreferenceUtils.getUserInfo(mContext);
        if (userInfo != null) {
            SubReply subReply = new SubReply();
            subReply.setContent(reply.getContent());
            subReply.setAuthorIconUrl(userInfo.getIconUrl());
            subReply.setId(replyid);
            subReply.setAuthorName(userInfo.getUserName());
            subReply.setAuthorId(userInfo.getId());
            subReply.setAuthorNickName(userInfo.getNickName());
            // Seconds, matching the server times that onBindViewHolder multiplies by 1000.
            subReply.setPublishTime(System.currentTimeMillis() / 1000);
            List<SubReply.RefSubReply> refSubReplies = new ArrayList<>();
            if (mReply != null) {
                // A quote is attached only when the reply targets a sub-reply rather than the
                // header; an id not found in the list gives no quote.
                if (reply.getReplyId() != mReply.getId()) {
                    SubReply subReplyNeedRef = findReplyById(reply.getReplyId());
                    if (subReplyNeedRef != null) {
                        SubReply.RefSubReply ref = new SubReply.RefSubReply();
                        ref.setAuthorNickName(subReplyNeedRef.getAuthorNickName());
                        ref.setAuthorName(subReplyNeedRef.getAuthorName());
                        ref.setAuthorId(subReplyNeedRef.getAuthorId());
                        ref.setPublishTime(subReplyNeedRef.getPublishTime());
                        ref.setContent(subReplyNeedRef.getContent());
                        ref.setId(subReplyNeedRef.getId());
                        refSubReplies.add(ref);
                    }
                }
            }
            // An empty list makes onBindViewHolder show the content without a quote suffix.
            subReply.setRefSubReplies(refSubReplies);

            // Index 0 of the list, which is adapter position 1 when a header is set.
            list.add(0, subReply);
            notifyDataSetChanged();
        }
    }

    private void updateUserOperation(Context context, AnswerDetailItemHolder holder, long replayCount, long zanCount, int attitude) {
        // A positive count is formatted; zero or less shows the default comment label.
        holder.mPinglun.setText(replayCount > 0 ? Utils.formatReplayCount(replayCount) : context.getString(R.string.label_pinglun));
        // Attitude 1 shows the filled like icon; any other value shows the outline icon.
        if (attitude == 1) {
            holder.mDianzan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dianzan_complete, 0, 0, 0);
        } else {
            holder.mDianzan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dianzan, 0, 0, 0);
        }
        holder.mDianzan.setText(Utils.formatReplayCount(zanCount));
    }

    /**
     * Setting a header shifts every existing row down by one, so the whole list is refreshed.
     */
    public void setReply(@NonNull ReplyResponse.Reply reply) {
        mReply = reply;
        mAuthorId = mReply.getAuthorId();
        notifyDataSetChanged();
    }

    public void setTopicId(long topicId) {
        this.mTopicId = topicId;
    }

    public void setOnOperationListener(OnOperationListener operationListener) {
        this.mOperationListener = operationListener;
    }
}
