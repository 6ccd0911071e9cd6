/*
 * Task that reports a share of the current room to the live-shop API. It runs the call through the
 * library's scheduler switch, opts out of the observer's toast and ignores the returned string.
 */
package com.norrenia.liveshop.ui.activity;

import com.norrenia.liveshop.api.ApiHelper;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;

class ShareLiveRunnable implements Runnable {
    final LiveDeliveryRoomActivity activity;

    ShareLiveRunnable(LiveDeliveryRoomActivity deliveryRoomActivity) {
        this.activity = deliveryRoomActivity;
    }

    @Override
    public void run() {
        // The room id is read when the task runs, not when it is created.
        ApiHelper.getLiveShopApi().shareLiveShow(activity.viewModel.getRoomId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<String>() {
                    @Override
                    protected boolean isHideToast() {
                        // Returning true opts this call out of the observer's toast.
                        return true;
                    }

                    @Override
                    protected void onSuccess(String liveShow) {

                    }
                });
    }
}
