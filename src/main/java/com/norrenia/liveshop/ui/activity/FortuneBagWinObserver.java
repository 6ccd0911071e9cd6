/*
 * Lottery-detail observer whose success result opens the fortune-bag win popup on the delivery
 * room.
 */
package com.norrenia.liveshop.ui.activity;

import com.norrenia.liveshop.entity.LotteryParticipationDetailBean;
import com.ds.http.observer.CommonObserver;

class FortuneBagWinObserver extends CommonObserver<LotteryParticipationDetailBean> {
    final LiveDeliveryRoomActivity activity;

    FortuneBagWinObserver(LiveDeliveryRoomActivity deliveryRoomActivity) {
        this.activity = deliveryRoomActivity;

    }

    @Override
    protected void onSuccess(LotteryParticipationDetailBean lotteryParticipation) {
        // Only the success path is handled here; any other outcome stays with CommonObserver.
        activity.showFortuneBagWinPop(lotteryParticipation);
    }
}
