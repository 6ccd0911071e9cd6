package com.norrenia.liveshop.ui.activity;

import static com.norrenia.liveshop.ui.activity.RoomTests.await;
import static com.norrenia.liveshop.ui.activity.RoomTests.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ds.app.TestApp;
import com.norrenia.liveshop.app.LiveShopHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomEnterTest {

    @Test
    public void enteringALiveShowBindsItsHostStateAndStream() {
        LiveRoomActivity room = open(LiveRoomActivity.class, 42, "").get();

        await("show bound", () -> "川小厨".equals(room.binding.tvName.getText().toString()));
        assertEquals(42, LiveShopHelper.getInstance().getCurrentRoomId());
        assertEquals("", TestApp.server.received("/live/shows/42/enter").get(0).form().get("password"));
        assertEquals(View.GONE, room.binding.imagePlayback.getVisibility());
        assertEquals(View.VISIBLE, room.binding.btmAct.getVisibility());
        assertEquals(TestApp.server.url() + "live/streams/42.m3u8", room.binding.mainVideo.getUrl());
        await("chat shown", () -> room.binding.messageRecycler.getAdapter() != null
                && room.binding.messageRecycler.getAdapter().getItemCount() == 2);
    }

    @Test
    public void wrongPasswordIsToldAndClosesTheRoom() {
        LiveRoomActivity room = open(LiveRoomActivity.class, 45, "1234").get();

        await("room closed", room::isFinishing);
        assertTrue(ShadowToast.showedToast("密码错误"));
    }
}
