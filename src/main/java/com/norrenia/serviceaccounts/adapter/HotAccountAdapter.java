/*
 * Adapter for ChoiceColumnResponse rows shown as ServiceAccountItem views. Binding shows the icon,
 * name, first tag, follow count and follow state. Follow toggles go to an OnFollowChangedListener
 * with the row position. updateFollow flips the follow flag and moves the follow count by one.
 * updateColumn replaces an item that has the same id.
 */
package com.norrenia.serviceaccounts.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrenia.core.common.adapter.BaseRecyclerViewHolder;
import com.norrenia.serviceaccounts.net.response.ChoiceColumnResponse;
import com.norrenia.serviceaccounts.view.ServiceAccountItem;
import com.norrenia.serviceaccounts.view.listener.OnFollowChangedListener;

import java.util.List;

import javax.inject.Inject;

public class HotAccountAdapter extends BaseRecyclerAdapter<ChoiceColumnResponse> {
    private OnFollowChangedListener mChangeListener;

    @Inject
    public HotAccountAdapter() {

    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No viewType is passed, unlike AccountAdapter.
        return new BaseRecyclerViewHolder(new ServiceAccountItem(parent.getContext()));
    }

    public void setFollowChangedListener(OnFollowChangedListener changedListener) {
        mChangeListener = changedListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        // The super call sets the click listener and mContext.
        super.onBindViewHolder(holder, position);
        // Reads list directly, so position must be in range.
        ChoiceColumnResponse response = list.get(position);
        // The cast relies on onCreateViewHolder always creating a ServiceAccountItem.
        ServiceAccountItem view = (ServiceAccountItem) holder.itemView;
        view.setIcon(response.getIconUrl());
        view.setItemType(response.getName());
        List<String> tags = response.getTags();
        if (tags != null && !tags.isEmpty()) {
            view.setTypeMark(tags.get(0));
            view.showTypeMark(true);
        } else {
            view.showTypeMark(false);
        }
        view.setFollowCount(response.getFollowCount());
        view.setFollowed(response.isFollowed());
        // The listener field is read at toggle time and reports the position captured at this
        // bind.
        view.setFollowedChangedListener(isFollowed -> {
            if (mChangeListener != null) {
                mChangeListener.onFollowChanged(position, isFollowed);
            }
        });
    }


    public boolean isFollow(int position) {
        return getItem(position).isFollowed();
    }

    public void updateFollow(int position) {
        ChoiceColumnResponse item = getItem(position);
        // The count is changed before the flag flips, so the branch sees the old state: followed
        // with 10 gives 9 and unfollowed; not followed with 10 gives 11 and followed.
        if (item.isFollowed()) {
            item.setFollowCount(item.getFollowCount() - 1);
        } else {
            item.setFollowCount(item.getFollowCount() + 1);
        }
        item.setFollowed(!item.isFollowed());
        notifyItemChanged(position);
    }

    public void updateColumn(ChoiceColumnResponse response) {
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
        // Returns the index of the first item with a matching id, or -1 when none matches or there
        // is no data.
        int pos = -1;
        if (getData() != null) {
            for (int i = 0; i < getData().size(); i++) {
                ChoiceColumnResponse columnResponse = getItem(i);
                if (columnResponse.getId() == id) {
                    pos = i;
                    break;
                }
            }
        }
        return pos;
    }
}
