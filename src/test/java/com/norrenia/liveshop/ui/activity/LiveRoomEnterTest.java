/*
 * Checks how the live room activities enter a show by id and password through the test server. The
 * enter request carries the password, and the room binds the host, viewer count, stream and chat.
 * A show that has not started shows its preview and a countdown instead. A wrong password or an
 * unknown show ends with a toast and a finishing room. A new intent moves the same activity to
 * another show, keeps the earlier password, and skips repeats and id 0. RxJava hooks are reset
 * after each test because the last test replaces the io scheduler.
 */
package com.norrenia.liveshop.ui.activity;

import static com.norrenia.liveshop.ui.activity.RoomTests.await;
import static com.norrenia.liveshop.ui.activity.RoomTests.findText;
import static com.norrenia.liveshop.ui.activity.RoomTests.open;
import static com.norrenia.liveshop.ui.activity.RoomTests.received;
import static com.norrenia.liveshop.ui.activity.RoomTests.roomIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ds.app.TestApp;
import com.ds.muchuan.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomEnterTest {

    @After
    public void tearDown() {
        RoomTests.closeAll();
        RxJavaPlugins.reset();
    }

    @Test
    public void enteringALiveShowBindsItsHostStateAndStream() {
        // An empty password is still sent, as an empty form field.
        LiveRoomActivity room = open(LiveRoomActivity.class, 42, "").get();

        await("show bound", () -> "川小厨".equals(room.binding.tvName.getText().toString()));
        assertEquals("", TestApp.server.received("/live/shows/42/enter").get(0).form().get("password"));
        assertNotNull(findText("1.2万人观看"));
        assertEquals(View.GONE, room.binding.imagePlayback.getVisibility());
        assertEquals(View.VISIBLE, room.binding.btmAct.getVisibility());
        assertEquals(TestApp.server.url() + "live/streams/42.m3u8", room.binding.mainVideo.getUrl());
        await("chat shown", () -> room.binding.messageRecycler.getAdapter() != null
                && room.binding.messageRecycler.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aShowNotStartedShowsItsPreviewAndCountdown() {
        LivePortraitActiveRoomActivity room = open(LivePortraitActiveRoomActivity.class, 43, "p").get();

        await("preview shown", () -> room.binding.yugaoBg.getVisibility() == View.VISIBLE);
        assertEquals("p", TestApp.server.received("/live/shows/43/enter").get(0).form().get("password"));
        assertEquals("茶山阿妹", room.binding.tvName.getText().toString());
        assertEquals(View.GONE, room.binding.btmAct.getVisibility());
        assertEquals(View.GONE, room.binding.messageRecycler.getVisibility());
        // A show that has not started gives the player no URL.
        assertEquals(null, room.binding.mainVideo.getUrl());
        await("countdown", () -> room.viewModel.startTime.get().startsWith("距离开播 "));
    }

    @Test
    public void wrongPasswordIsToldAndClosesTheRoom() {
        LiveRoomActivity room = open(LiveRoomActivity.class, 45, "1234").get();

        await("room closed", room::isFinishing);
        assertTrue(ShadowToast.showedToast("密码错误"));
    }

    @Test
    public void unknownShowIsToldOnceAndClosesTheRoom() {
        LivePortraitActiveRoomActivity room = open(LivePortraitActiveRoomActivity.class, 99, null).get();

        await("room closed", room::isFinishing);
        // Exactly one toast appears, so the error is not shown twice.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("直播不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewIntentWithAnotherShowEntersItKeepingThePassword() {
        ActivityController<LiveRoomActivity> controller = open(LiveRoomActivity.class, 42, "secret");
        LiveRoomActivity room = controller.get();
        await("first show", () -> "川小厨".equals(room.binding.tvName.getText().toString()));

        // The new intent has no password, so the room keeps secret from the first entry and sends
        // it when entering show 43.
        controller.newIntent(roomIntent(LiveRoomActivity.class, 43, null));
        await("second show", () -> "茶山阿妹".equals(room.binding.tvName.getText().toString()));
        assertEquals("secret", TestApp.server.received("/live/shows/43/enter").get(0).form().get("password"));

        // A repeat of the current show and a show id of 0 are both ignored. After idling, show 43
        // has been entered once and fetched once.
        controller.newIntent(roomIntent(LiveRoomActivity.class, 43, null));
        controller.newIntent(roomIntent(LiveRoomActivity.class, 0, null));
        RoomTests.idle();
        assertEquals(1, received("/live/shows/43/enter"));
        assertEquals(1, received("/live/shows/43"));

        // one share is reported once, for the room now on screen. With the io work run in place,
        // each report is sent within its 100 ms delayed task, so every report is in once the first is.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        RoomTests.wechatAnswer(WXEntryActivity.class, shared);
        await("share reported", () -> received("/live/rooms/r43/share") > 0);
        // The report goes only to r43, the room now on screen; nothing is reported for r42, the
        // room shown before.
        assertEquals(1, received("/live/rooms/r43/share"));
        assertEquals(0, received("/live/rooms/r42/share"));
    }
}
