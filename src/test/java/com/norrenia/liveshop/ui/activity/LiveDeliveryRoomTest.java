/*
 * Drives the delivery live room activity against the test server held by TestApp, using the
 * RoomTests helpers to open rooms, push server events, await conditions and count requests. Each
 * test enters a show whose id picks the server fixture, and waits until the view model has both
 * the show entity and the room id. It then checks what the show's plugins turn on, along with
 * sharing, scrolling notices, the gift panel and fortune bag results.
 */
package com.norrenia.liveshop.ui.activity;

import static com.norrenia.liveshop.ui.activity.RoomTests.await;
import static com.norrenia.liveshop.ui.activity.RoomTests.findText;
import static com.norrenia.liveshop.ui.activity.RoomTests.open;
import static com.norrenia.liveshop.ui.activity.RoomTests.push;
import static com.norrenia.liveshop.ui.activity.RoomTests.received;
import static com.norrenia.liveshop.ui.activity.RoomTests.signIn;
import static com.norrenia.liveshop.ui.activity.RoomTests.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.ds.app.TestApp;
import com.ds.muchuan.wxapi.WXEntryActivity;
import com.ds.muchuan.wxapi.WeChatAnswer;
import com.ds.server.LiveDeliveryRoutes;
import com.google.gson.JsonObject;
import com.norrenia.liveshop.R;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LiveDeliveryRoomTest {

    @After
    public void tearDown() {
        RoomTests.closeAll();
    }

    /**
     * Opens the delivery room for showId with no password. It returns only once the view model
     * holds both the show entity and its room id, because the tests read the binding and the
     * server paths built from that room id, such as r47.
     */
    private static LiveDeliveryRoomActivity enter(long showId) {
        LiveDeliveryRoomActivity room = open(LiveDeliveryRoomActivity.class, showId, null).get();
        await("show bound", () -> room.viewModel.entity.get() != null && room.viewModel.getRoomId() != null);
        return room;
    }

    /**
     * Builds the notice event body. content is the text that scrolls, normal_content is what the
     * bar keeps afterwards, and only_once marks a notice shown once. A null normal content is
     * stored as JSON null.
     */
    private static void notice(long showId, String content, String normalContent, boolean onlyOnce) {
        JsonObject body = new JsonObject();
        body.addProperty("content", content);
        body.addProperty("normal_content", normalContent);
        body.addProperty("only_once", onlyOnce);
        push(showId, "notice", body);
    }

    /**
     * Runs the main looper 250 ms at a time while a notice scrolls, until the condition holds;
     * fails after 20 s.
     */
    private static void scroll(String what, BooleanSupplier condition) {
        // The deadline runs on real time, while each pass moves the looper clock forward 250 ms. A
        // scroll lasting several seconds of looper time therefore needs only a handful of passes.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            try {
                // The short real pause gives threads other than the main one time to run between
                // looper steps.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and stops waiting without failing.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static void openFortuneBag(String lotteryId) {
        // Holds the lock on the server data while the route changes its liveshop part, so the
        // change does not interleave with other code that locks the same object.
        synchronized (TestApp.server.data) {
            LiveDeliveryRoutes.openFortuneBag(TestApp.server.data.getAsJsonObject("liveshop"), lotteryId);
        }
    }

    @Test
    public void aDeliveryShowShowsItsShopGiftIntroAndRedPacketRain() {
        // Show 47 has its shop, gift, introduction and red packet rain plugins on. The stream URL
        // is the server URL plus live/streams/47.m3u8.
        LiveDeliveryRoomActivity room = enter(47);

        assertEquals("竹编王师傅", room.binding.tvName.getText().toString());
        assertEquals(TestApp.server.url() + "live/streams/47.m3u8", room.binding.mainVideo.getUrl());
        assertEquals(View.VISIBLE, room.binding.shopImg.getVisibility());
        assertEquals(View.VISIBLE, room.binding.giftBtn.getVisibility());
        assertEquals(View.VISIBLE, room.binding.hongbaoyuRl.getVisibility());
        room.binding.btnLiveRoomIntro.performClick();
        await("introduction shown", () -> findText("王师傅现场编果篮") != null);
    }

    @Test
    public void aShowWithoutThosePluginsHidesTheirButtons() {
        // Show 48 lacks those plugins, so each of their buttons is GONE rather than INVISIBLE.
        LiveDeliveryRoomActivity room = enter(48);

        assertEquals("茶山阿妹", room.binding.tvName.getText().toString());
        assertEquals(View.GONE, room.binding.shopImg.getVisibility());
        assertEquals(View.GONE, room.binding.giftBtn.getVisibility());
        assertEquals(View.GONE, room.binding.btnLiveRoomIntro.getVisibility());
        assertEquals(View.GONE, room.binding.hongbaoyuRl.getVisibility());
    }

    @Test
    public void aShareFromTheRoomIsReported() {
        LiveDeliveryRoomActivity room = enter(47);

        // The fifth child of the bottom bar opens the share sheet, whose entries are then tapped
        // by their text.
        room.binding.btmAct.getChildAt(4).performClick();
        tapText("微信好友");
        // no WeChat app on this device: the SDK does not hand the request over
        assertTrue(ShadowToast.showedToast("请先安装微信"));
        // with WeChat, both shares reach it
        WeChatAnswer.install();
        room.binding.btmAct.getChildAt(4).performClick();
        tapText("微信好友");
        assertEquals("竹编好物带货专场", WeChatAnswer.request().message.title);
        room.binding.btmAct.getChildAt(4).performClick();
        tapText("朋友圈");
        assertTrue(WeChatAnswer.request().message.mediaObject instanceof WXWebpageObject);
        // A successful response goes in through the WeChat entry activity, and the room then
        // reports the share exactly once to its room path.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        RoomTests.wechatAnswer(WXEntryActivity.class, resp);
        await("share reported", () -> received("/live/rooms/r47/share") == 1);
    }

    @Test
    public void aNoticeScrollsThenLeavesItsNormalNoticeAndClearsItsOnlyOnceMark() {
        LiveDeliveryRoomActivity room = enter(47);

        // only_once is true here, so after the scroll the view model's current notice must have
        // that mark cleared.
        notice(47, "今晚八点秒杀", "关注主播领优惠券", true);
        scroll("notice scrolling", () -> room.binding.noticeLayout.getVisibility() == View.VISIBLE
                && "今晚八点秒杀".equals(room.binding.scrollNotice.getText().toString()));
        scroll("normal notice", () -> "关注主播领优惠券".equals(room.binding.scrollNotice.getText().toString()));
        assertEquals(View.VISIBLE, room.binding.noticeLayout.getVisibility());
        assertFalse(room.viewModel.uc.addTopScrollNotice.getValue().isOnlyOnce());
    }

    @Test
    public void aNoticeWithNoNormalContentHidesTheBarOnceScrolled() {
        LiveDeliveryRoomActivity room = enter(48);

        // With no normal content, the bar turns INVISIBLE after the scroll while the last scrolled
        // text stays in the view.
        notice(48, "新茶上架", null, false);
        scroll("notice scrolling", () -> room.binding.noticeLayout.getVisibility() == View.VISIBLE);
        scroll("bar hidden", () -> room.binding.noticeLayout.getVisibility() == View.INVISIBLE);
        assertEquals("新茶上架", room.binding.scrollNotice.getText().toString());
    }

    @Test
    public void theGiftPanelTakesTheBottomAndItsDismissalBringsTheOverlayBack() {
        signIn();
        LiveDeliveryRoomActivity room = enter(47);

        // Opening the panel fills and shows the bottom container and shifts the user info to the
        // right.
        room.binding.giftBtn.performClick();
        RoomTests.idle();
        assertEquals(View.VISIBLE, room.binding.lottieContainerBottom.getVisibility());
        assertTrue(room.binding.userInfo.getTranslationX() > 0);
        await("gifts shown", () -> findText("小心心") != null);

        // The close takes effect without idling. The container is emptied and hidden, the activity
        // drops its panel reference, and the user info returns to zero translation.
        room.giftPanelView.findViewById(R.id.gift_close).performClick();
        assertEquals(0, room.binding.lottieContainerBottom.getChildCount());
        assertEquals(View.GONE, room.binding.lottieContainerBottom.getVisibility());
        assertNull(room.giftPanelView);
        assertEquals(0f, room.binding.userInfo.getTranslationX(), 0f);
    }

    @Test
    public void anOpenedFortuneBagPlaysThenTellsTheWinnerThePrize() {
        signIn();
        LiveDeliveryRoomActivity room = enter(47);

        // Marks lottery 9 of show 47 as opened on the server. For this signed-in winner the room
        // shows the prize without calling the lottery path, as the zero count at the end shows.
        openFortuneBag("9");
        await("bag playing", () -> room.binding.luckBagAnimationV.getVisibility() == View.VISIBLE);
        await("win shown", () -> findText("竹编杯垫一套") != null);
        assertNotNull(findText("恭喜你抽中福袋"));
        await("bag hidden", () -> room.binding.luckBagAnimationV.getVisibility() == View.GONE);
        assertEquals(0, received("/live/interaction/lotteries/9"));
    }

    @Test
    public void anOpenedFortuneBagTellsAViewerWhoTookPartAndLostOnly() {
        signIn();
        LiveDeliveryRoomActivity room = enter(48);

        // Lottery 10 of show 48 has the signed-in viewer taking part and losing. The loss message
        // appears without a participation request, and tapping the winners list link closes it.
        openFortuneBag("10");
        await("lost shown", () -> findText("很遗憾，未中奖") != null);
        assertEquals(0, received("/live/interaction/lotteries/10/participation"));
        tapText("查看中奖名单");
        assertNull(findText("很遗憾，未中奖"));
    }

    @Test
    public void anOpenedFortuneBagTellsAGuestWhoTookNoPartNothing() {
        LiveDeliveryRoomActivity room = enter(47);

        // For a guest, the room asks the lottery path once while the bag plays. After the
        // animation hides, it shows neither the win message nor the loss message.
        openFortuneBag("9");
        await("bag playing", () -> room.binding.luckBagAnimationV.getVisibility() == View.VISIBLE);
        await("took part asked", () -> received("/live/interaction/lotteries/9") == 1);
        await("bag hidden", () -> room.binding.luckBagAnimationV.getVisibility() == View.GONE);
        assertNull(findText("很遗憾，未中奖"));
        assertNull(findText("恭喜你抽中福袋"));
    }
}
