/*
 * Checks that the live room layouts follow their view model through data binding. Setting
 * observable fields or the show entity changes counts, button backgrounds, visibilities and the
 * host name once the looper idles. Typing in the message edit text writes back into the view
 * model. The tests also check where a landscape stream sits in a portrait room, and that gray
 * theme mode grays the room's head image but not its video.
 */
package com.norrenia.liveshop.ui.activity;

import static com.norrenia.liveshop.ui.activity.RoomTests.await;
import static com.norrenia.liveshop.ui.activity.RoomTests.findText;
import static com.norrenia.liveshop.ui.activity.RoomTests.idle;
import static com.norrenia.liveshop.ui.activity.RoomTests.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ds.app.TestApp;
import com.google.gson.Gson;
import com.norrenia.liveshop.R;
import com.norrenia.modulecommon.liveshop.model.LiveInfoDetailBean;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomBindingTest {

    @After
    public void tearDown() {
        RoomTests.closeAll();
    }

    @Test
    public void theRoomFollowsItsViewModel() {
        LiveRoomActivity room = open(LiveRoomActivity.class, 42, null).get();
        await("show bound", () -> "川小厨".equals(room.binding.tvName.getText().toString()));

        // Opens the message editor, whose counter shows the text length against its limit.
        RoomTests.tapText("说点什么…");
        room.viewModel.etMessageText.set("hello");
        // Null commodity and like counts are expected to show as 0, not as empty text.
        room.viewModel.commodityNum.set(null);
        room.viewModel.lickCount.set(null);
        room.viewModel.isSubscription.set(true);
        room.viewModel.previewCoverUrl.set("");
        idle();
        // hello has 5 characters, so with a limit of 50 the counter reads 5/50.
        assertNotNull(findText("5/50"));
        assertEquals("0", room.binding.shopImg.getText().toString());
        assertEquals("0", room.binding.praiseNum.getText().toString());
        assertEquals(R.drawable.btn_subscription_y, shadowOf(room.binding.attationBtn.getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, room.binding.yugaoBg.getVisibility());

        // State 1 is a show that has not started, so the bottom bar, like count and chat list
        // hide. State 3 shows the playback image.
        room.viewModel.entity.set(new Gson().fromJson("{\"state\":1,\"owner_nickname\":\"预告主播\"}", LiveInfoDetailBean.class));
        idle();
        assertEquals("预告主播", room.binding.tvName.getText().toString());
        assertEquals(View.GONE, room.binding.btmAct.getVisibility());
        assertEquals(View.GONE, room.binding.praiseNum.getVisibility());
        assertEquals(View.GONE, room.binding.messageRecycler.getVisibility());
        room.viewModel.entity.set(new Gson().fromJson("{\"state\":3}", LiveInfoDetailBean.class));
        idle();
        assertEquals(View.VISIBLE, room.binding.imagePlayback.getVisibility());

        // The edit text is two-way bound, so typing updates etMessageText without idling.
        room.binding.messageEt.setText("你好主播");
        assertEquals("你好主播", room.viewModel.etMessageText.get());
    }

    @Test
    public void aLandscapeStreamInAPortraitRoomSitsInA16To9BandAndItsPluginsShow() {
        // Show 46 puts a landscape stream in the portrait room. The player keeps a 16:9 ratio
        // derived from its width, sits 175 dp from the top, and the full screen button shows.
        LivePortraitActiveRoomActivity room = open(LivePortraitActiveRoomActivity.class, 46, null).get();
        await("stream bound", () -> room.binding.mainVideo.getUrl() != null);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) room.binding.mainVideo.getLayoutParams();
        assertEquals("h,16:9", params.dimensionRatio);
        assertEquals(QMUIDisplayHelper.dp2px(room, 175), params.topMargin);
        assertEquals(View.VISIBLE, room.binding.fullImage.getVisibility());
        // "ad" and "chat" have no button; "red-packet" comes with the plugin event
        assertEquals(4, room.binding.interactionBottomView.getChildCount());
        assertNotNull(findText("投票"));
        assertNotNull(findText("问卷"));
        assertNotNull(findText("抽奖"));
        assertNotNull(findText("红包"));
        assertEquals(View.VISIBLE, room.binding.redpacketBtn.getVisibility());

        LiveRoomActivity landscapeRoom = open(LiveRoomActivity.class, 42, null).get();
        await("stream bound", () -> landscapeRoom.binding.mainVideo.getUrl() != null);
        // In the landscape room the player instead takes its full height from the parent.
        assertEquals(ConstraintLayout.LayoutParams.MATCH_PARENT, landscapeRoom.binding.mainVideo.getLayoutParams().height);
    }

    @Test
    public void theRoomIsGrayOnlyWhileTheThemeIsInGrayMode() {
        LiveRoomActivity colour = open(LiveRoomActivity.class, 42, null).get();
        // With the default skin, the head image has no layer.
        assertEquals(View.LAYER_TYPE_NONE, colour.binding.ivHead.getLayerType());

        synchronized (TestApp.server.data) {
            // Sets gray_type to 0 on the first skin, which the test expects to mean gray mode,
            // then restarts the test app before opening the next room.
            TestApp.server.data.getAsJsonArray("skins").get(0).getAsJsonObject().addProperty("gray_type", 0);
        }
        TestApp.restart();
        LivePortraitActiveRoomActivity gray = open(LivePortraitActiveRoomActivity.class, 46, null).get();
        assertEquals(View.LAYER_TYPE_HARDWARE, gray.binding.ivHead.getLayerType());
        // The video player gets no layer, so the stream is not grayed.
        assertEquals(View.LAYER_TYPE_NONE, gray.binding.mainVideo.getLayerType());
    }
}
