/*
 * Robolectric tests of the room's share sheet, which opens from the bottom bar's third child:
 * poster saving and sharing, handing the current show to WeChat, copying the link and sending a
 * report. WeChatAnswer.install is called before a share that should be captured, and
 * WeChatAnswer.request returns the captured request. wechatSharedOk plays WeChat's success answer
 * through WXEntryActivity, after which the server must record one share report for the room.
 * tearDown closes the rooms each test opened.
 */
package com.norrenia.liveshop.ui.activity;

import static com.norrenia.liveshop.ui.activity.RoomTests.await;
import static com.norrenia.liveshop.ui.activity.RoomTests.findText;
import static com.norrenia.liveshop.ui.activity.RoomTests.open;
import static com.norrenia.liveshop.ui.activity.RoomTests.received;
import static com.norrenia.liveshop.ui.activity.RoomTests.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ds.app.TestApp;
import com.ds.muchuan.wxapi.WXEntryActivity;
import com.ds.muchuan.wxapi.WeChatAnswer;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RoomShareTest {

    @After
    public void tearDown() {
        RoomTests.closeAll();
    }

    private static void wechatSharedOk() {
        // Builds a successful share answer and starts WXEntryActivity with it, as WeChat does
        // after a share.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        RoomTests.wechatAnswer(WXEntryActivity.class, resp);
    }

    @Test
    public void theMiniProgramShareSheetMakesAPosterAndAShareIsReported() {
        LiveRoomActivity room = open(LiveRoomActivity.class, 42, null).get();
        await("show bound", () -> room.viewModel.entity.get() != null);

        // Child 2 of the bottom bar opens the share sheet.
        room.binding.btmAct.getChildAt(2).performClick();
        assertNotNull(findText("微信好友"));
        tapText("生成海报");
        tapText("保存图片");
        // Asserted without await, so saving must show its toast while the tap is handled.
        assertTrue(ShadowToast.showedToast("保存成功"));
        // a poster shared to the moments reaches WeChat (QMUI draws every poster on one static
        // canvas, which Robolectric forgets after the test that made it: both posters are made here)
        WeChatAnswer.install();
        room.binding.btmAct.getChildAt(2).performClick();
        tapText("朋友圈");
        tapText("分享海报");
        assertTrue(WeChatAnswer.request().message.mediaObject instanceof WXImageObject);

        wechatSharedOk();
        // The room of show 42 reports to r42's share path exactly once.
        await("share reported", () -> received("/live/rooms/r42/share") == 1);
    }

    @Test
    public void theShareSheetHandsAPresentWeChatTheShowOnScreen() {
        // Installed before the room opens, so that the room's share request is captured.
        WeChatAnswer.install();
        ActivityController<LiveRoomActivity> controller = open(LiveRoomActivity.class, 42, null);
        LiveRoomActivity room = controller.get();
        await("show bound", () -> room.viewModel.entity.get() != null);
        room.binding.btmAct.getChildAt(2).performClick();
        tapText("朋友圈");

        // after the room moves to another show, the sheet built for the first shares the second
        controller.newIntent(RoomTests.roomIntent(LiveRoomActivity.class, 43, null));
        await("second show", () -> "竹海春茶预告".equals(room.viewModel.entity.get().getTitle()));
        room.binding.btmAct.getChildAt(2).performClick();
        tapText("微信好友");
        SendMessageToWX.Req req = WeChatAnswer.request();
        assertEquals("竹海春茶预告", req.message.title);
        assertEquals(TestApp.server.url() + "mweb/live/activity/43?_agent=ds", ((WXMiniProgramObject) req.message.mediaObject).webpageUrl);
        // A non-empty thumbnail proves that image data went with the request.
        assertTrue(req.message.thumbData.length > 0);
    }

    @Test
    public void thePortraitRoomSharesTheShowsLinkAndReportsTheShare() {
        LivePortraitActiveRoomActivity room = open(LivePortraitActiveRoomActivity.class, 46, null).get();
        await("show bound", () -> room.viewModel.entity.get() != null);

        room.binding.btmAct.getChildAt(2).performClick();
        tapText("复制链接");
        ClipboardManager clipboard = (ClipboardManager) room.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link carries the show id 46 and the _agent=ds parameter.
        assertEquals(TestApp.server.url() + "mweb/live/activity/46?_agent=ds", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // No WeChat share comes before this answer; the success answer alone must make the room
        // report the share.
        wechatSharedOk();
        await("share reported", () -> received("/live/rooms/r46/share") == 1);
    }

    @Test
    public void aReportFromTheShareWindowReachesTheServerWithTheChosenReason() {
        // Signs in before reporting.
        RoomTests.signIn();
        LivePortraitActiveRoomActivity room = open(LivePortraitActiveRoomActivity.class, 46, null).get();
        await("show bound", () -> room.viewModel.entity.get() != null);

        room.binding.btmAct.getChildAt(2).performClick();
        tapText("举报");
        await("reasons shown", () -> findText("虚假谣言") != null);
        ((View) findText("虚假谣言").getParent()).performClick(); // a QMUI menu item takes its click in performClick
        await("report thanked", () -> ShadowToast.showedToast("举报成功"));
        // The first recorded report's form fields; get(0) throws if the server received none.
        Map<String, String> report = TestApp.server.received("/live/reports").get(0).form();
        assertEquals("live_activity_show", report.get("type"));
        assertEquals("46", report.get("target_id"));
        assertEquals("LIVE", report.get("module"));
        assertEquals("虚假谣言", report.get("reason"));
    }
}
