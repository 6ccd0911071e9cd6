package com.norrenia.serviceaccounts.adapter;

import com.norrenia.serviceaccounts.net.response.AllRecommendResponse;

import javax.inject.Inject;

/**
 * The topic list of the hot feed and of a user's posts.
 */
public class HotContentAdapter extends ServiceAccountMessageAdapter {

    private boolean mShowDeleteItem;

    @Inject
    public HotContentAdapter() {
    }

    /**
     * Whether the rows are the current user's own and may be deleted.
     */
    public void setShowDeleteItem(boolean showDeleteItem) {
        mShowDeleteItem = showDeleteItem;
    }

    /**
     * Takes out the topic with this id; nothing happens when it is not listed.
     */
    public void removeById(long topicId) {
        int position = findPositionById(topicId);
        if (position < 0) return;
        getData().remove(position);
        notifyItemRemoved(position);
    }
}
