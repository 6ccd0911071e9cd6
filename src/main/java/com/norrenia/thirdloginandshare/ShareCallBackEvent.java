package com.norrenia.thirdloginandshare;

/**
 * Posted on com.norrenia.core.rx.RxBus when WeChat hands back the result of a share.
 */
public class ShareCallBackEvent {

    private final boolean isShareSuccess;

    public ShareCallBackEvent(boolean isShareSuccess) {
        this.isShareSuccess = isShareSuccess;
    }

    public boolean isShareSuccess() {
        return isShareSuccess;
    }
}
