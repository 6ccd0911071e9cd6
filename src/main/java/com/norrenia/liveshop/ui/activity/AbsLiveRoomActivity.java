/*
 * Base for live-room screens: it reads the show id and password from the launching intent, then
 * joins that room through the view model. A later intent for a different show switches rooms in
 * place and reloads data.
 */
package com.norrenia.liveshop.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.norrenia.liveshop.app.LiveShopHelper;
import com.norrenia.liveshop.core.base.BaseActivity;
import com.norrenia.liveshop.ui.viewmodel.BaseLiveRoomModel;

public abstract class AbsLiveRoomActivity<V extends ViewDataBinding, M extends BaseLiveRoomModel> extends BaseActivity<V, M> {

    public static final String SHOW_ID = "room_show_id";
    public static final String PASSWORD = "room_password";

    protected String password;
    protected long showId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // enterRoom reads showId, password and viewModel, so all three must be set by the time
        // super.onCreate returns.
        enterRoom();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 0 stands for a missing extra. Only a nonzero id that differs from the current one
        // switches rooms: on show 42, a new intent for 42 does nothing, while one for 57 enters 57
        // and calls initData. The password is not re-read, so the previous one is reused.
        long showIdNew =  intent.getLongExtra(SHOW_ID, 0L);
        if (showIdNew != 0L && showId != showIdNew) {
            this.showId = showIdNew;
            enterRoom();
            initData();
        }

    }

    @Override
    public void initParam() {
        if (getIntent() != null) {
            showId = getIntent().getLongExtra(SHOW_ID, 0L);
            password = getIntent().getStringExtra(PASSWORD);
        }
    }

    private void enterRoom() {
        // The helper's current room id is updated before the view model joins.
        LiveShopHelper.getInstance().setCurrentRoomId(showId);
        viewModel.enterRoom(showId, password);
    }

}
