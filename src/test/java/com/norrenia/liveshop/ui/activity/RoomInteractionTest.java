/*
 * Robolectric tests that drive the landscape and portrait live rooms through a viewer's actions:
 * following the host, lotteries, red packets, gifts, buying a commodity and the interaction bar.
 * Each test opens a room with RoomTests.open and acts by clicks or by RoomTests.push, which writes
 * a message into the test server's show data. It then polls with await until the screen, a toast,
 * an RxBus event or the server's recorded requests show the result. The server's data and the
 * signed-in user are shared state. tearDown closes every room a test opened, and hudongPage and
 * webPage read the URL a web view last loaded through its Robolectric shadow.
 */
package com.norrenia.liveshop.ui.activity;

import static com.norrenia.liveshop.ui.activity.RoomTests.await;
import static com.norrenia.liveshop.ui.activity.RoomTests.findText;
import static com.norrenia.liveshop.ui.activity.RoomTests.open;
import static com.norrenia.liveshop.ui.activity.RoomTests.push;
import static com.norrenia.liveshop.ui.activity.RoomTests.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ds.app.TestApp;
import com.ds.muchuan.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.norrenia.core.rx.RxBus;
import com.norrenia.liveshop.ui.widget.LiveShopHuDongDialog;
import com.norrenia.modulecommon.usercenter.event.NewRedPacketEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class RoomInteractionTest {

    /**
     * Destroys the rooms this test opened that are still alive and empties the list, so no
     * leftover room hears the next test's pushes or bus events.
     */
    @After
    public void tearDown() {
        RoomTests.closeAll();
    }

    /**
     * Stores the value as a string whatever its type: json("lottery_id", 7) gives
     * {"lottery_id":"7"}.
     */
    private static JsonObject json(String key, Object value) {
        JsonObject object = new JsonObject();
        object.addProperty(key, String.valueOf(value));
        return object;
    }

    /** The web page of the interaction sheet opened last, or null. */
    static String hudongPage(FragmentActivity activity) {
        // Stays null when no interaction sheet has a view; the loop keeps overwriting, so the last
        // matching fragment in the manager's list decides the result.
        String page = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // A sheet whose view is not created, or already gone, is skipped, since findViewById
            // on a null view would throw.
            if (fragment instanceof LiveShopHuDongDialog && fragment.getView() != null) {
                WebView web = fragment.getView().findViewById(com.norrenia.liveshop.R.id.hudong_web);
                // The shadow only records the URL passed to loadUrl, so the result is the
                // requested address, not a page that loaded.
                page = org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl();
            }
        }
        return page;
    }

    @Test
    public void followingAndUnfollowingTheHost() {
        // Signs the viewer in first; aSignedOutFollowIsRefusedAndTold shows that a signed-out
        // follow is refused.
        RoomTests.signIn();
        LiveRoomActivity room = open(LiveRoomActivity.class, 42, null).get();
        // The click waits until the view model holds the show.
        await("show bound", () -> room.viewModel.entity.get() != null);

        room.binding.userAttationBtn.performClick();
        await("followed", () -> findText("关注成功") != null);
        // Checks the server's stored subscribers of the first seed show for the viewer's token, so
        // the follow must have reached the server, not only shown its text.
        assertTrue(TestApp.server.data.getAsJsonObject("liveshop").getAsJsonArray("shows").get(0)
                .getAsJsonObject().getAsJsonArray("subscribers").toString().contains("token-xiaochuan"));

        room.binding.userAttationBtn.performClick();
        // A second click on a followed host asks first; tapping this text confirms the unfollow.
        tapText("不再关注");
        await("unfollowed", () -> !room.viewModel.isSubscription.get());
        // Only DELETE requests are counted, so other requests on the same subscription path do not
        // change the count of one.
        assertEquals(1, TestApp.server.received("/live/shows/42/subscription").stream().filter(r -> r.method.equals("DELETE")).count());

        // Show 43 opens in the portrait room, whose button subscribes instead and confirms with
        // different text.
        LivePortraitActiveRoomActivity preview = open(LivePortraitActiveRoomActivity.class, 43, null).get();
        await("preview", () -> preview.binding.attationBtn.isShown());
        preview.binding.attationBtn.performClick();
        await("subscribed", () -> findText("订阅成功") != null);
    }

    @Test
    public void leavingAsTheFollowDialogShowsClosesTheRoomQuietly() {
        RoomTests.signIn();
        ActivityController<LiveRoomActivity> room = open(LiveRoomActivity.class, 42, null);
        await("show bound", () -> room.get().viewModel.entity.get() != null);
        room.get().binding.userAttationBtn.performClick();
        // Both room types are closed while their confirmation dialog is still on screen.
        leave(room, "关注成功");

        ActivityController<LivePortraitActiveRoomActivity> preview = open(LivePortraitActiveRoomActivity.class, 43, null);
        await("preview", () -> preview.get().binding.attationBtn.isShown());
        preview.get().binding.attationBtn.performClick();
        leave(preview, "订阅成功");
    }

    /** Closes the room while the text's dialog shows; the system takes the room's windows with it. */
    private static void leave(ActivityController<?> room, String text) {
        // The dialog's root view is taken while its text shows, because the next steps destroy the
        // room that owns it.
        await(text, () -> findText(text) != null);
        View dialog = findText(text).getRootView();
        // The room is destroyed first and its dialog window is removed afterwards, the same order
        // in which the system drops an activity's windows.
        room.pause().stop().destroy();
        room.get().getWindowManager().removeViewImmediate(dialog);
        // Runs 3 s of main-looper time so that any delayed work the dialog or room posted now runs
        // against a destroyed room; the test passes if none of it throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void aSignedOutFollowIsRefusedAndTold() {
        // No signIn call comes before this open.
        LiveRoomActivity room = open(LiveRoomActivity.class, 42, null).get();
        await("show bound", () -> room.viewModel.entity.get() != null);

        room.binding.userAttationBtn.performClick();
        // The toast is polled with await, since the refusal arrives after the click.
        await("refused", () -> ShadowToast.showedToast("请先登录"));
        assertFalse(room.viewModel.isSubscription.get());
        assertNull(findText("关注成功"));
        // Zero subscribers in the first seed show proves that no follow was stored on the server.
        assertEquals(0, TestApp.server.data.getAsJsonObject("liveshop").getAsJsonArray("shows").get(0)
                .getAsJsonObject().getAsJsonArray("subscribers").size());
    }

    @Test
    public void aLotteryListsItsOpenConditionsAndTheChatOneOpensTheInput() {
        LiveRoomActivity room = open(LiveRoomActivity.class, 42, null).get();
        // Pushes lottery 7 into show 42's room as a server message; tapText below waits until its
        // entry text shows.
        push(42, "lottery", json("lottery_id", 7));

        tapText("参与抽奖");
        // tapText has already idled the looper, so the lottery view must be visible right after
        // the tap.
        assertEquals(View.VISIBLE, room.binding.anmLotteryView.getVisibility());
        await("conditions", () -> findText("关注主播") != null);
        assertNotNull(findText("在直播间发一条评论"));
        // findText returns the first shown match in window and child order, so this taps the first
        // "去完成" row; the test expects it to open the comment input.
        tapText("去完成");
        await("input shown", () -> room.binding.btmEiteLl.getVisibility() == View.VISIBLE);
    }

    @Test
    public void afterALotteryEndsTheBarsLotteryButtonSaysThereIsNone() {
        LivePortraitActiveRoomActivity room = open(LivePortraitActiveRoomActivity.class, 46, null).get();
        // The lottery is shown before it is ended, so the view model's flag goes from true to
        // false.
        push(46, "lottery", json("lottery_id", 8));
        await("lottery", () -> room.viewModel.lotteryIsVisible.get());
        // The end message carries an empty body.
        push(46, "lottery-end", new JsonObject());
        await("lottery ended", () -> !room.viewModel.lotteryIsVisible.get());

        tapText("抽奖");
        assertTrue(ShadowToast.showedToast("暂无抽奖"));
        // The bar's button must not fetch the conditions of the ended lottery 8.
        assertEquals(0, TestApp.server.received("/live/interaction/lotteries/8/conditions").size());
    }

    @Test
    public void aNewRedPacketIsToldOnTheBusAndTheFansGroupShowsItsCode() {
        List<NewRedPacketEvent> events = new ArrayList<>();
        // Subscribes before the room opens, so that no event the room posts is missed.
        Disposable subscription = RxBus.getInstance().toObserverable(NewRedPacketEvent.class).subscribe(events::add);
        LiveRoomActivity room = open(LiveRoomActivity.class, 42, null).get();
        await("red packet button", () -> room.binding.redpacketBtn.getVisibility() == View.VISIBLE);

        push(42, "red-packet", new JsonObject());
        // Waits for exactly one event: a second one would keep the count from ever being 1 at the
        // moment it is checked, and the await would fail.
        await("red packet event", () -> events.size() == 1);
        assertEquals(42, events.get(0).getLiveId());
        // Disposed here so the list stops growing and the subscription does not outlive the test.
        subscription.dispose();

        room.binding.btnLiveRoomWxgroup.performClick();
        await("fans group", () -> findText("川小厨粉丝一群") != null);

        // the red packets are the user center's, for signed-in viewers only
        room.binding.redpacketImgV.performClick();
        // Checked without await, so the signed-out refusal must show its toast during the click
        // itself.
        assertTrue(ShadowToast.showedToast("请先登录"));
        RoomTests.signIn();
        room.binding.redpacketImgV.performClick();
        // Searches every window for a web view whose last URL is the user center's red-packet page
        // for live_id 42; webPage returns null when no web view in the tree has loaded anything.
        await("red packet list", () -> RoomTests.windows().stream().anyMatch(w -> w instanceof android.view.ViewGroup
                && ((android.view.ViewGroup) w).getChildCount() > 0 && webPage(w) != null
                && webPage(w).equals(TestApp.server.url() + "mweb/usercenter/red-packets?live_id=42")));
    }

    /**
     * Depth-first search: a web view returns its last URL, a group returns the first non-null URL
     * among its children in order, and any other view returns null.
     */
    private static String webPage(View view) {
        if (view instanceof WebView) {
            return org.robolectric.Shadows.shadowOf((WebView) view).getLastLoadedUrl();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                // A web view that has loaded nothing gives null, so the search goes on to the
                // later siblings.
                String page = webPage(((android.view.ViewGroup) view).getChildAt(i));
                if (page != null) {
                    return page;
                }
            }
        }
        return null;
    }

    @Test
    public void aGiftIsSentFromThePanelAndFloatsInTheRoom() {
        RoomTests.signIn();
        LivePortraitActiveRoomActivity room = open(LivePortraitActiveRoomActivity.class, 46, null).get();

        room.binding.giftBtn.performClick();
        // With the seed balance of 100 coins, sending the rocket brings it to 0, so a second send
        // must be refused.
        await("balance", () -> findText("余额：100 金币") != null);
        tapText("火箭");
        tapText("赠送");
        await("sent", () -> findText("余额：0 金币") != null);
        assertTrue(ShadowToast.showedToast("赠送成功"));
        await("gift floats", () -> findText("送出 火箭") != null);

        // Same gift again with a balance of 0: the test expects a refusal toast rather than a
        // request that succeeds.
        tapText("赠送");
        await("refused", () -> ShadowToast.showedToast("余额不足"));

        // while the store review is on (the app not published), there are no gifts
        synchronized (TestApp.server.data) {
            TestApp.server.data.getAsJsonObject("settings").addProperty("ios_published", false);
        }
        // The setting changes before the restart and a fresh room, and the test expects that room
        // to hide the gift button.
        TestApp.restart();
        LiveRoomActivity reviewed = open(LiveRoomActivity.class, 42, null).get();
        assertEquals(View.GONE, reviewed.binding.giftBtn.getVisibility());
    }

    @Test
    public void aCommodityIsBoughtOnItsPageAndThePayResultShows() {
        LivePortraitActiveRoomActivity room = open(LivePortraitActiveRoomActivity.class, 46, null).get();
        // The first child of the bottom bar is a TextView with the commodity count; "1" means the
        // room has loaded its single commodity.
        await("count", () -> "1".equals(((android.widget.TextView) room.binding.btmAct.getChildAt(0)).getText().toString()));

        room.binding.btmAct.getChildAt(0).performClick();
        await("list", () -> findText("全部商品 (1)") != null);
        tapText("去购买");
        // The purchase page opens in the interaction sheet's web view, which hudongPage reads.
        await("page", () -> (TestApp.server.url() + "mweb/eshop/commodity/601").equals(hudongPage(room)));

        PayResp failed = new PayResp();
        // A failed payment answer is delivered first, then a successful one; each one is sent to
        // WXPayEntryActivity, and each must show its own result text.
        failed.errCode = BaseResp.ErrCode.ERR_COMM;
        RoomTests.wechatAnswer(WXPayEntryActivity.class, failed);
        await("failed", () -> findText("支付失败") != null);
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        RoomTests.wechatAnswer(WXPayEntryActivity.class, paid);
        await("paid", () -> findText("支付成功") != null);
    }

    @Test
    public void theInteractionBarOpensOneVoteOrListsSeveral() {
        RoomTests.signIn();
        LivePortraitActiveRoomActivity room = open(LivePortraitActiveRoomActivity.class, 46, null).get();

        // A single questionnaire opens its page directly in the sheet.
        tapText("问卷");
        await("questionnaire", () -> (TestApp.server.url() + "mweb/interaction/questionnaire/73").equals(hudongPage(room)));

        // Votes open as a list instead, showing both seed titles.
        tapText("投票");
        await("votes", () -> findText("下一期做什么") != null);
        assertNotNull(findText("最喜欢的竹编"));

        // a vote pushed while the list is open takes one vote's place; a tap opens the row tapped
        JsonObject vote = new JsonObject();
        vote.addProperty("id", 74);
        vote.addProperty("type", 3);
        vote.addProperty("title", "今晚抽哪款");
        // Pushed as an interaction message into show 46 while the list is open; tapping its title
        // must open vote 74's page.
        RoomTests.push(46, "interaction", vote);
        tapText("今晚抽哪款");
        await("vote", () -> (TestApp.server.url() + "mweb/interaction/vote/74").equals(hudongPage(room)));
    }
}
