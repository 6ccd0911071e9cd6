package com.norrenia.liveshop.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.norrenia.core.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.norrenia.core.utils.ToastUtils;
import com.norrenia.liveshop.api.ApiHelper;
import com.norrenia.liveshop.app.LiveShopHelper;
import com.norrenia.liveshop.core.base.BaseViewModel;
import com.norrenia.liveshop.entity.EnterRoomBean;

/**
 * View model of a live room screen: enters a show's chat room with the show's password and keeps
 * the room id. A show that cannot be entered (unknown, or a wrong password) closes the screen
 * after the server's message is shown.
 */
public class BaseLiveRoomModel extends BaseViewModel {

    protected long showId;
    protected String roomId;

    public BaseLiveRoomModel(@NonNull Application application) {
        super(application);
    }

    public void enterRoom(long showId, String password) {
        this.showId = showId;
        this.roomId = null;
        onLeaveRoom();
        ApiHelper.getLiveShopApi().enterRoom(showId, password == null ? "" : password)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<EnterRoomBean>() {
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onSuccess(EnterRoomBean bean) {
                        if (showId != BaseLiveRoomModel.this.showId) {
                            return;
                        }
                        roomId = bean.getRoom_id();
                        LiveShopHelper.getInstance().setUserInfo(bean.getUser());
                        onEnterRoom(bean);
                    }

                    @Override
                    protected void onFailed(ApiException e) {
                        // An unknown show is told by the detail request already.
                        if (e.getCode() != 404) {
                            ToastUtils.showToast(e.getMessage());
                        }
                        if (showId == BaseLiveRoomModel.this.showId) {
                            finish();
                        }
                    }
                });
    }

    /**
     * The chat room's id; null until the room is entered.
     */
    public String getRoomId() {
        return roomId;
    }

    /**
     * Called before another show is entered.
     */
    protected void onLeaveRoom() {
    }

    protected void onEnterRoom(EnterRoomBean bean) {
    }
}
