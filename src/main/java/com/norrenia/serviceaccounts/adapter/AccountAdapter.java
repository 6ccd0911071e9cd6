/*
 * RecyclerView adapter for ColumnResponse items. Each row is a ServiceAccountItem showing the
 * first tag, name, icon, follow state and follow count. Row clicks come from BaseRecyclerAdapter.
 * Follow toggles are passed on to an OnFollowChangedListener with the row position. updateFollow
 * flips an item's follow flag, and updateColumn swaps in a fresh item matched by id; both refresh
 * just that row.
 */
package com.norrenia.serviceaccounts.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrenia.core.common.adapter.BaseRecyclerViewHolder;
import com.norrenia.serviceaccounts.net.response.ColumnResponse;
import com.norrenia.serviceaccounts.view.ServiceAccountItem;
import com.norrenia.serviceaccounts.view.listener.OnFollowChangedListener;

import java.util.List;

import javax.inject.Inject;

public class AccountAdapter extends BaseRecyclerAdapter<ColumnResponse> {
    private OnFollowChangedListener mOnFollowChangedListener;
    @Inject
    public AccountAdapter() {
    }

    public boolean isFollow(int position){
        // getItem returns null for an out-of-range position, so position must be valid here.
        return getItem(position).isFollow();
    }

    public void updateFollow(int position) {
        ColumnResponse item = getItem(position);
        // Only the flag flips; the follow count is left as it is.
        item.setFollow(!item.isFollow());
        notifyItemChanged(position);
    }


    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is passed to the holder; every row uses the same ServiceAccountItem type.
        return new BaseRecyclerViewHolder(new ServiceAccountItem(parent.getContext()),viewType);
    }

    public void setFollowChangeListener(OnFollowChangedListener onFollowChangedListener){
        mOnFollowChangedListener = onFollowChangedListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        // The super call sets the row click listener and mContext.
        super.onBindViewHolder(holder, position);
        // The cast holds because onCreateViewHolder always builds the holder around a
        // ServiceAccountItem.
        ServiceAccountItem accountItem = (ServiceAccountItem) holder.getConvertView();
        ColumnResponse columnResponse = getData().get(position);
        List<String> tags = columnResponse.getTags();
        // Only the first tag is shown; a null or empty list hides the mark.
        if (tags != null && !tags.isEmpty()){
            accountItem.setTypeMark(tags.get(0));
            accountItem.showTypeMark(true);
        }else {
            accountItem.showTypeMark(false);
        }
        accountItem.setItemType(columnResponse.getName());
        accountItem.setIcon(columnResponse.getColumnIconUrl());
        accountItem.setFollowed(columnResponse.isFollow());
        accountItem.setFollowCount(columnResponse.getFollowCount());
        // Each bind replaces the row's listener, which reports the position captured at this bind.
        // The outer listener is read at toggle time, so it can be set after binding.
        accountItem.setFollowedChangedListener(new ServiceAccountItem.OnFollowChangedListener() {
            @Override
            public void onFollowChanged(boolean isFollowed) {
                if (mOnFollowChangedListener != null)
                    mOnFollowChangedListener.onFollowChanged(position, isFollowed);
            }
        });
    }

    public void updateColumn(ColumnResponse response) {
        if (response != null) {
            // An id not found in the list leaves the data as it is.
            int pos = findPositionById(response.getId());
            if (pos != -1) {
                getData().set(pos, response);
                notifyItemChanged(pos);
            }
        }

    }

    private int findPositionById(long id) {
        // Linear scan that returns the first index with a matching id, or -1 when nothing matches
        // or there is no data.
        int pos = -1;
        if (getData() != null) {
            for (int i = 0; i < getData().size(); i++) {
                ColumnResponse columnResponse = getItem(i);
                if (columnResponse.getId() == id) {
                    pos = i;
                    break;
                }
            }
        }
        return pos;
    }
}
