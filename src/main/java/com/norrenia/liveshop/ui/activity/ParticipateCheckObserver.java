/*
 * Observer for a fortune-bag lottery check. It keeps the opened-bag message so that, if the server
 * reports the user already took part, the failure popup can name that message's lottery id.
 */
package com.norrenia.liveshop.ui.activity;

import com.norrenia.liveshop.entity.InteractionLotteryDetailBean;
import com.norrenia.liveshop.entity.message.OpenFortuneBagMessage;
import com.ds.http.observer.CommonObserver;

class ParticipateCheckObserver extends CommonObserver<InteractionLotteryDetailBean> {
    private final LiveDeliveryRoomActivity activity;
    private final OpenFortuneBagMessage openFortuneBagMessage;

    ParticipateCheckObserver(LiveDeliveryRoomActivity deliveryRoomActivity, OpenFortuneBagMessage message) {
        this.activity = deliveryRoomActivity;
        this.openFortuneBagMessage = message;

    }

    @Override
    protected void onSuccess(InteractionLotteryDetailBean interactionLotteryDetailBean) {
        // When the user has not taken part, nothing is shown.
        if (interactionLotteryDetailBean.isHasParticipate())
            activity.showFortuneBagFailedPop(openFortuneBagMessage.getLotteryId());
    }
}
