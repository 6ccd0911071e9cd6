package com.norrenia.serviceaccounts.view;

import android.content.Context;
import android.view.Gravity;

/**
 * A column tile: icon, type mark, name, follower count and follow button, one under another.
 */
public class ServiceAccountItem extends ServiceAccountRecommandItem {

    public ServiceAccountItem(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    @Override
    public void showTypeMark(boolean show) {
        mMark.setVisibility(show ? VISIBLE : GONE);
    }
}
