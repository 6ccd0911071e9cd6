/*
 * Delayed task that hides the room's lucky-bag animation view.
 */
package com.norrenia.liveshop.ui.activity;

import android.view.View;

class HideLuckBagRunnable implements Runnable {
    final LiveDeliveryRoomActivity activity;

    HideLuckBagRunnable(LiveDeliveryRoomActivity deliveryRoomActivity) {
        this.activity = deliveryRoomActivity;
    }

    @Override
    public void run() {
        activity.binding.luckBagAnimationV.setVisibility(View.GONE);
    }
}
