/*
 * Robolectric tests of the room players and overlays: recorded parts played in turn, a part's
 * duration, casting to a TV, reloading a broken stream, network notices, full screen, swiping away
 * the overlay, scrolling notices and the small floating window. swipe sends a down, move and up
 * touch sequence, smallVideo looks through every window for the small player, and network changes
 * the shadow connectivity state and then broadcasts the change. Each test opens rooms with
 * RoomTests.open and polls with await. tearDown closes those rooms and resets RxJavaPlugins,
 * because one test installs its own error handler.
 */
package com.norrenia.liveshop.ui.activity;

import static com.norrenia.liveshop.ui.activity.RoomTests.await;
import static com.norrenia.liveshop.ui.activity.RoomTests.findText;
import static com.norrenia.liveshop.ui.activity.RoomTests.open;
import static com.norrenia.liveshop.ui.activity.RoomTests.push;
import static com.norrenia.liveshop.ui.activity.RoomTests.received;
import static com.norrenia.liveshop.ui.activity.RoomTests.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dongao.dlna.DLNAManager;
import com.ds.app.TestApp;
import com.ds.floatview.utils.ActivityLifeCycle;
import com.google.gson.JsonObject;
import com.norrenia.liveshop.R;
import com.norrenia.videoijkplayer.media.IjkVideoView;
import com.norrenia.videoijkplayer.util.NetworkChangeManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class RoomPlayerTest {

    @After
    public void tearDown() {
        RoomTests.closeAll();
        // Removes the error handler set in roomsClosedAsTheirSmallWindowOpensLeaveNothingBehind,
        // so later tests get RxJava's default handling.
        RxJavaPlugins.reset();
    }

    private static void swipe(View view, float fromX, float toX) {
        // All three events share one down time; MOVE comes 50 ms after it and UP 100 ms after it,
        // at y 400. Going from 100 to 400 moves the finger 300 px to the right.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 400, 0));
    }

    /** The player of the small floating window, in whichever window it is. */
    private static View smallVideo() {
        // The small player may sit in its own overlay window rather than the room's, so every
        // window's root is searched; the first match wins, and null is returned when no window
        // holds it.
        for (View root : RoomTests.windows()) {
            View found = root.findViewById(R.id.small_video);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static JsonObject lottery(long id) {
        JsonObject body = new JsonObject();
        // The id goes in as a string: lottery(8) gives {"lottery_id":"8"}.
        body.addProperty("lottery_id", String.valueOf(id));
        return body;
    }

    private static void network(NetworkInfo info) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A null info leaves no active network.
        shadowOf(manager).setActiveNetworkInfo(info);
        // Setting the shadow alone notifies no one; the CONNECTIVITY_ACTION broadcast makes
        // receivers registered for it read the new state.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Test
    public void anEndedShowPlaysItsRecordedPartsInTurn() {
        LiveRoomActivity room = open(LiveRoomActivity.class, 44, null).get();
        await("first part playing", () -> room.binding.mainVideo.isPlaying());
        // Show 44 has ended, so the room plays its recorded parts, starting with part 1.
        assertEquals(TestApp.server.url() + "live/vod/44/1", room.binding.mainVideo.getUrl());
        assertEquals(View.VISIBLE, room.binding.videoSeek.getVisibility());
        assertEquals(View.VISIBLE, room.binding.imagePlayback.getVisibility());
        // The total time "00:00:07" shows once part 1 plays.
        assertNotNull(findText("00:00:07"));

        // Runs 4 s of looper time so that the first part plays out and the room moves on to part
        // 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        await("second part playing", () -> (TestApp.server.url() + "live/vod/44/2").equals(room.binding.mainVideo.getUrl())
                && room.binding.mainVideo.isPlaying());

        // paused from the bar, the recording waits for the viewer under the big play button
        assertEquals(View.GONE, room.binding.videoPlayBigImage.getVisibility());
        // The bar is the seek view's first child: its child 0 is the play and pause toggle, and
        // its child 1 is the time text.
        ViewGroup bar = (ViewGroup) room.binding.videoSeek.getChildAt(0);
        bar.getChildAt(0).performClick();
        // Runs the posted work from the click, so the player state can be asserted directly.
        RoomTests.idle();
        assertFalse(room.binding.mainVideo.isPlaying());
        assertEquals(View.VISIBLE, room.binding.videoPlayBigImage.getVisibility());
        room.binding.videoPlayBigImage.performClick();
        RoomTests.idle();
        assertTrue(room.binding.mainVideo.isPlaying());
        assertEquals(View.GONE, room.binding.videoPlayBigImage.getVisibility());
        // Polled, because the toggle's selected state follows the player later than the click.
        await("bar shows playing", () -> bar.getChildAt(0).isSelected());

        // and again once it has played to its end; played again, the bar's time runs with it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await("ended", () -> room.binding.videoPlayBigImage.getVisibility() == View.VISIBLE);
        assertFalse(room.binding.mainVideo.isPlaying());
        assertFalse(bar.getChildAt(0).isSelected());
        // At the end the time text shows the full "00:00:07".
        assertEquals("00:00:07", ((TextView) bar.getChildAt(1)).getText().toString());
        room.binding.videoPlayBigImage.performClick();
        // Played again, the toggle is selected and the time text moves away from its end value.
        await("bar follows", () -> bar.getChildAt(0).isSelected()
                && !"00:00:07".equals(((TextView) bar.getChildAt(1)).getText().toString()));
    }

    @Test
    public void aRecordedPartPlaysForTheLengthItsHeaderTells() {
        synchronized (TestApp.server.data) {
            // The third seed show gets a duration of 200 on its first recorded part.
            TestApp.server.data.getAsJsonObject("liveshop").getAsJsonArray("shows").get(2).getAsJsonObject()
                    .getAsJsonArray("playbacks").get(0).getAsJsonObject().addProperty("duration", 200);
        }
        LiveRoomActivity room = open(LiveRoomActivity.class, 44, null).get();
        await("first part playing", () -> room.binding.mainVideo.isPlaying());
        // The header's 200 s becomes 200 × 1000 = 200000 ms in the player.
        assertEquals(200000, room.binding.mainVideo.getDuration());
    }

    @Test
    public void theStreamGoesToATvAndAFailedOneOffersAReload() {
        LiveRoomActivity room = open(LiveRoomActivity.class, 42, null).get();
        await("playing", () -> room.binding.mainVideo.isPlaying());
        // Casting hands the stream's m3u8 URL to the DLNA manager and stops local playback.
        room.binding.imageTv.performClick();
        assertEquals(TestApp.server.url() + "live/streams/42.m3u8", DLNAManager.getInstance().getCastingUrl());
        assertFalse(room.binding.mainVideo.isPlaying());

        synchronized (TestApp.server.data) {
            // Points the fifth seed show's play URL at a path that cannot play, so the portrait
            // room hits a player error.
            TestApp.server.data.getAsJsonObject("liveshop").getAsJsonArray("shows").get(4).getAsJsonObject()
                    .addProperty("play_url", "/live/streams/gone/46");
        }
        LivePortraitActiveRoomActivity broken = open(LivePortraitActiveRoomActivity.class, 46, null).get();
        await("error", () -> findText("是否重新加载？") != null);
        tapText("确定");
        // Two requests for show 46: the first load and the reload after "确定".
        await("reloaded", () -> received("/live/shows/46") == 2);
        // The reload fetched the show again and kept the same broken URL.
        assertTrue(broken.binding.mainVideo.getUrl().endsWith("/live/streams/gone/46"));
    }

    @Test
    public void networkChangesAreTold() {
        // The controller is not kept, but open records it, so tearDown still closes the room.
        open(LiveRoomActivity.class, 42, null);

        network(null);
        await("disconnected", () -> findText("网络连接已断开") != null);
        // The arguments are detailed state CONNECTED, mobile type, subtype 0, available true and
        // state CONNECTED.
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        await("mobile", () -> findText("当前为移动网络") != null);
    }

    @Test
    public void thePortraitRoomGoesFullScreenAndBackAndShowsItsBackground() {
        LivePortraitActiveRoomActivity room = open(LivePortraitActiveRoomActivity.class, 46, null).get();
        await("full screen offered", () -> room.binding.fullImage.getVisibility() == View.VISIBLE);
        // A Glide target tag on the background view means an image request was made for it.
        assertNotNull(room.binding.clearLayoutBg.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));

        room.binding.fullImage.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, room.getRequestedOrientation());
        // In landscape the player fills its parent and the controls hide.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, room.binding.mainVideo.getLayoutParams().height);
        assertEquals(View.GONE, room.binding.liveControllLl.getVisibility());
        room.binding.fullBackBtn.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, room.getRequestedOrientation());
        // Back in portrait the player's top margin is 202 dp converted to pixels for this screen.
        assertEquals(QMUIDisplayHelper.dp2px(room, 202), ((ConstraintLayout.LayoutParams) room.binding.mainVideo.getLayoutParams()).topMargin);
        assertEquals(View.VISIBLE, room.binding.liveControllLl.getVisibility());

        LivePortraitActiveRoomActivity preview = open(LivePortraitActiveRoomActivity.class, 43, null).get();
        await("preview", () -> preview.viewModel.entity.get() != null);
        // Show 43 gets no background request, so the tag stays null.
        assertNull(preview.binding.clearLayoutBg.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void theOverlaySwipesAwayAndNoticesScrollAcrossTheTop() {
        LiveRoomActivity room = open(LiveRoomActivity.class, 42, null).get();
        await("show bound", () -> room.viewModel.entity.get() != null);

        // Swiping right by 300 px moves both the user info and the bottom bar to the right.
        swipe(room.binding.clearLayout, 100, 400);
        assertTrue(room.binding.userInfo.getTranslationX() > 0);
        assertTrue(room.binding.bottomContainer.getTranslationX() > 0);
        swipe(room.binding.clearLayout, 400, 100);
        // Swiping back returns them exactly to 0; the delta is 0.
        assertEquals(0, room.binding.userInfo.getTranslationX(), 0);

        JsonObject first = new JsonObject();
        first.addProperty("content", "今晚八点抽奖");
        JsonObject second = new JsonObject();
        second.addProperty("content", "关注主播不迷路");
        push(42, "notice", first);
        // Two notices are pushed one after the other; the first shows while the second waits.
        push(42, "notice", second);
        await("notice shown", () -> room.binding.noticeLayout.getVisibility() == View.VISIBLE);
        assertEquals("今晚八点抽奖", room.binding.scrollNotice.getText().toString());
        // After 20 s of looper time the text has moved on to the second notice and the layout is
        // hidden again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("关注主播不迷路", room.binding.scrollNotice.getText().toString());
        assertEquals(View.INVISIBLE, room.binding.noticeLayout.getVisibility());
    }

    @Test
    public void aLotteryWithNothingToDoOpensOverTheSmallWindow() {
        // With overlay drawing refused, the lottery page still opens after the prompt is
        // cancelled, but no small window appears.
        ShadowSettings.setCanDrawOverlays(false);
        LivePortraitActiveRoomActivity refused = open(LivePortraitActiveRoomActivity.class, 46, null).get();
        push(46, "lottery", lottery(8));
        tapText("参与抽奖");
        tapText("取消");
        await("lottery page", () -> RoomInteractionTest.hudongPage(refused) != null);
        assertNull(smallVideo());

        ShadowSettings.setCanDrawOverlays(true);
        // A fresh room with overlay drawing allowed is needed: refused above stays open, and
        // smallVideo returns the first player it finds in any window.
        LivePortraitActiveRoomActivity room = open(LivePortraitActiveRoomActivity.class, 46, null).get();
        push(46, "lottery", lottery(8));
        tapText("参与抽奖");
        await("lottery page", () -> (TestApp.server.url() + "mweb/interaction/lottery/8").equals(RoomInteractionTest.hudongPage(room)));
        await("small window", () -> smallVideo() != null && smallVideo().isShown());
    }

    @Test
    public void aClosedSmallWindowPlaysAgainWhenShownAgain() {
        ShadowSettings.setCanDrawOverlays(true);
        LivePortraitActiveRoomActivity room = open(LivePortraitActiveRoomActivity.class, 46, null).get();
        await("show bound", () -> room.viewModel.entity.get() != null);
        // Once the show is bound, the small window is shown directly, without a lottery.
        room.showSmallVideo(null);
        await("small window plays", () -> smallVideo() != null && smallVideo().isShown() && ((IjkVideoView) smallVideo()).isPlaying());
        // The close button is looked up in the small player's own window root.
        smallVideo().getRootView().findViewById(R.id.img_small_video_close).performClick();
        assertFalse(smallVideo().isShown());

        // Shown again after closing, the small player must play again.
        room.showSmallVideo(null);
        await("plays again", () -> smallVideo().isShown() && ((IjkVideoView) smallVideo()).isPlaying());
    }

    @Test
    public void roomsClosedAsTheirSmallWindowOpensLeaveNothingBehind() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        List<Throwable> errors = new ArrayList<>();
        // Collects the errors RxJava could not deliver instead of using its default handling;
        // tearDown removes this handler.
        RxJavaPlugins.setErrorHandler(errors::add);
        ActivityController<LiveRoomActivity> landscape = open(LiveRoomActivity.class, 42, null);
        ActivityController<LivePortraitActiveRoomActivity> portrait = open(LivePortraitActiveRoomActivity.class, 46, null);
        await("shows bound", () -> landscape.get().viewModel.entity.get() != null && portrait.get().viewModel.entity.get() != null);

        landscape.get().showSmallVideo(null);
        portrait.get().showSmallVideo(null);
        // Both rooms are destroyed straight after their small windows open, so their pending work
        // runs after destruction.
        landscape.pause().stop().destroy();
        portrait.pause().stop().destroy();
        // Real time for work that runs on other threads, followed by idle for what it posts back
        // to the main looper.
        Thread.sleep(700);
        RoomTests.idle();
        // Compared with an empty list, so a failure prints the collected errors.
        assertEquals(new ArrayList<>(), errors);
        // Reads the private listeners lists of the ActivityLifeCycle and NetworkChangeManager
        // singletons; neither may still hold a destroyed room.
        Field listeners = ActivityLifeCycle.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        List<?> left = (List<?>) listeners.get(ActivityLifeCycle.getInstance());
        assertFalse(left.contains(landscape.get()) || left.contains(portrait.get()));
        listeners = NetworkChangeManager.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        left = (List<?>) listeners.get(NetworkChangeManager.getInstance());
        assertFalse(left.contains(landscape.get()) || left.contains(portrait.get()));
    }
}
