/*
 * Checks sending chat in live rooms through the test server. A signed-in viewer picks a quick
 * word, which fills the edit text, and sends it as a POST with a content field to the room's
 * messages path. The message then appears in the chat with the viewer's nickname and the field
 * clears. A blank message is refused with a toast and no POST is made.
 */
package com.norrenia.liveshop.ui.activity;

import static com.norrenia.liveshop.ui.activity.RoomTests.await;
import static com.norrenia.liveshop.ui.activity.RoomTests.findText;
import static com.norrenia.liveshop.ui.activity.RoomTests.messages;
import static com.norrenia.liveshop.ui.activity.RoomTests.open;
import static com.norrenia.liveshop.ui.activity.RoomTests.received;
import static com.norrenia.liveshop.ui.activity.RoomTests.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ds.app.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RoomChatTest {

    @After
    public void tearDown() {
        RoomTests.closeAll();
    }

    @Test
    public void aQuickWordSentAppearsInTheChat() {
        RoomTests.signIn();
        LiveRoomActivity room = open(LiveRoomActivity.class, 42, null).get();
        // Show 42's fixture chat holds two messages, so sending adds a third.
        await("chat shown", () -> messages(room.binding.messageRecycler) == 2);

        tapText("说点什么…");
        assertEquals(View.VISIBLE, room.binding.btmEiteLl.getVisibility());
        tapText("看起来真好吃");
        assertEquals("看起来真好吃", room.binding.messageEt.getText().toString());
        tapText("发送");

        await("message shown", () -> findText("小川：看起来真好吃") != null);
        // Only the POST among the requests to the messages path is checked, and its content field
        // must match the quick word.
        assertEquals("看起来真好吃", TestApp.server.received("/live/rooms/r42/messages").stream()
                .filter(r -> r.method.equals("POST")).findFirst().get().form().get("content"));
        assertEquals("", room.binding.messageEt.getText().toString());
        assertEquals(3, messages(room.binding.messageRecycler));
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        LivePortraitActiveRoomActivity room = open(LivePortraitActiveRoomActivity.class, 46, null).get();
        // Waits for show 46's two quick words, so the room has finished loading before anything is
        // typed.
        await("quick words", () -> room.viewModel.quickWordsObservableList.size() == 2);

        tapText("说点什么…");
        // Text made only of spaces still counts as an empty message.
        room.binding.messageEt.setText("   ");
        tapText("发送");

        assertTrue(ShadowToast.showedToast("请输入聊天内容"));
        assertEquals(0, TestApp.server.received("/live/rooms/r46/messages").stream().filter(r -> r.method.equals("POST")).count());
        assertEquals(0, received("/live/rooms/r46/messages/none"));
    }
}
