package com.norrenia.serviceaccounts.view.recycler;

/**
 * The RecyclerView animator without the change fade, so a row redrawn after a like or follow does
 * not flicker.
 */
public class DefaultItemAnimator extends androidx.recyclerview.widget.DefaultItemAnimator {

    public DefaultItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
