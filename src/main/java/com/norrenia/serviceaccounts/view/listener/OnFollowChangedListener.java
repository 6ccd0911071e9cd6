package com.norrenia.serviceaccounts.view.listener;

/**
 * The follow button of the row at position was tapped; isFollow is the state it showed.
 */
public interface OnFollowChangedListener {
    void onFollowChanged(int position, boolean isFollow);
}
