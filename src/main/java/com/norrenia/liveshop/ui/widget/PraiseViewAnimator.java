package com.norrenia.liveshop.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The praise animation area of the delivery room: hearts rising like {@link PraiseBubble}.
 */
public class PraiseViewAnimator extends PraiseBubble {

    public PraiseViewAnimator(Context context) {
        super(context);
    }

    public PraiseViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
