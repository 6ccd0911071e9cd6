/*
 * Runs when the gift panel closes: it clears and hides the bottom animation container, drops the
 * activity's panel reference and reopens the clear layout.
 */
package com.norrenia.liveshop.ui.activity;

import android.view.View;

import com.norrenia.liveshop.ui.widget.GiftPanelView;

class GiftPanelDismissListener implements GiftPanelView.OnViewDismissClickListener {
    final LiveDeliveryRoomActivity activity;

    GiftPanelDismissListener(LiveDeliveryRoomActivity deliveryRoomActivity) {
        this.activity = deliveryRoomActivity;
    }

    @Override
    public void onDismiss() {
        activity.binding.lottieContainerBottom.removeAllViews();
        activity.binding.lottieContainerBottom.setVisibility(View.GONE);
        // Clearing the field lets the activity tell that no panel is currently shown.
        activity.giftPanelView = null;

        activity.binding.clearLayout.open();
    }
}
