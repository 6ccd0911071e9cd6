/*
 * Looks up the topic row's views once, when the holder is created, and wires each operation view
 * so a tap reports the row position and an OnOperationListener type. The adapter supplies the
 * listener through setOperationListener and the position through bindPosition. Until a listener is
 * set, taps do nothing. The reported position is whatever bindPosition stored last, so it must be
 * refreshed on every bind. setTypeFlag shows or hides the row's type icon.
 */
package com.norrenia.serviceaccounts.view.recycler.recyclerholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrenia.core.common.adapter.BaseRecyclerViewHolder;
import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.adapter.OnOperationListener;
import com.norrenia.serviceaccounts.view.GridGroup;

/**
 * A topic row. Each operation view reports its OnOperationListener type with the row position,
 * once the login check lets it through.
 */
public class NormalMessageItemHolder extends BaseRecyclerViewHolder {

    /**
     * The topic row layout. Every id looked up in the constructor has to exist in it, because
     * operation() calls setOnClickListener on what findViewById returns.
     */
    public static final int LAYOUT = R.layout.service_hot_normal_message_item;

    public TextView mPublishTime;
    public TextView mUserName;
    public TextView mAccountName;
    public TextView mDianzanCountInBottom;
    public TextView mFollow;
    public TextView mCommentMessageCount;
    public TextView mCollect;
    public TextView mTitle;
    public TextView mUserReplay;
    public TextView mDianzanCount;
    public ImageView mUserIcon;
    public ImageView mCircleIcon;
    public ImageView mMarkImport;
    public View mReplyContainer;
    public GridGroup mImageContainer;
    private final ImageView mTypeFlag;

    /**
     * All the click lambdas share these two fields and read them when the tap happens, not when
     * operation() runs. A later setOperationListener or bindPosition therefore also applies to
     * views that are already wired.
     */
    private OnOperationListener mOperationListener;
    private int mPosition;

    public NormalMessageItemHolder(int layoutRes, ViewGroup parent, int viewType) {
        super(layoutRes, parent, viewType);
        View view = itemView;
        mPublishTime = view.findViewById(R.id.publish_time);
        mUserName = view.findViewById(R.id.user_name);
        mAccountName = view.findViewById(R.id.account_name);
        mDianzanCountInBottom = view.findViewById(R.id.dianzan);
        mFollow = view.findViewById(R.id.follow);
        mCommentMessageCount = view.findViewById(R.id.comment_count);
        mCollect = view.findViewById(R.id.collect);
        mTitle = view.findViewById(R.id.title);
        mUserReplay = view.findViewById(R.id.user_reply);
        mDianzanCount = view.findViewById(R.id.reply_dianzan);
        mUserIcon = view.findViewById(R.id.user_icon);
        mCircleIcon = view.findViewById(R.id.circle_icon);
        mMarkImport = view.findViewById(R.id.mark_import);
        mReplyContainer = view.findViewById(R.id.reply_container);
        mImageContainer = view.findViewById(R.id.image_container);
        mTypeFlag = view.findViewById(R.id.type_flag);
        operation(mTitle, OnOperationListener.TYPE_TITLE);
        operation(mCollect, OnOperationListener.TYPE_COLLECT);
        // Share and report keep no field of their own; their views are found only to attach the
        // listener.
        operation(view.findViewById(R.id.share), OnOperationListener.TYPE_SHARE);
        operation(mDianzanCountInBottom, OnOperationListener.TYPE_DIANZAN);
        operation(mCommentMessageCount, OnOperationListener.TYPE_REPLY);
        operation(view.findViewById(R.id.report), OnOperationListener.TYPE_JUBAO);
        operation(mFollow, OnOperationListener.TYPE_FOLLOW);
        operation(mDianzanCount, OnOperationListener.TYPE_REPLY_DIANZAN);
    }

    /**
     * The listeners read the row position first and the type second.
     */
    private void operation(View view, int type) {
        view.setOnClickListener(v -> {
            // A tap is passed on only if a listener is set and typeCheckLogin(type) returns true;
            // otherwise it is dropped without notice.
            if (mOperationListener != null && OnOperationListener.typeCheckLogin(type)) {
                mOperationListener.onClick(mPosition, type);
            }
        });
    }

    public void setOperationListener(OnOperationListener operationListener) {
        mOperationListener = operationListener;
    }

    public void bindPosition(int position) {
        mPosition = position;
    }

    /**
     * 0 hides the flag.
     */
    public void setTypeFlag(int drawableRes) {
        // Android never hands out 0 as a resource id, so the value can safely mean "hide".
        if (drawableRes == 0) {
            mTypeFlag.setVisibility(View.GONE);
        } else {
            mTypeFlag.setImageResource(drawableRes);
            mTypeFlag.setVisibility(View.VISIBLE);
        }
    }
}
