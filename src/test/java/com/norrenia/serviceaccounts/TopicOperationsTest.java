/*
 * Exercises the row operations of the topic lists and the login gate in front of them, in both the
 * home's hot feed and a column's topic list. The operations are like, collect, author follow,
 * report, share, reply and the attachment grid. Each test reaches a row through open or holder and
 * taps a view. It then waits for the server to record the request and for the row to redraw. The
 * fields home and topics are set by open or by the column test, and read by holder and by the
 * intent checks.
 */
package com.norrenia.serviceaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrenia.serviceaccounts.ui.activity.ServiceAccountContentListActivity;
import com.norrenia.serviceaccounts.ui.activity.ServiceMainActivity;
import com.norrenia.serviceaccounts.view.GridGroup;
import com.norrenia.serviceaccounts.view.VideoMaskView;
import com.norrenia.serviceaccounts.view.recycler.recyclerholder.NormalMessageItemHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TopicOperationsTest extends ServiceAccountsTestBase {

    private ServiceMainActivity home;
    private RecyclerView topics;

    /**
     * Opens a new home, stores it and its feed list in the fields, and returns the holder at the
     * given position.
     */
    private NormalMessageItemHolder open(int position) {
        home = openHome();
        topics = home.findViewById(R.id.content_recycler);
        return holder(position);
    }

    /**
     * Scrolls to and lays out the row before fetching its holder. Tests call this again after each
     * change instead of keeping one holder, since the list may rebind or replace a holder when its
     * row updates.
     */
    private NormalMessageItemHolder holder(int position) {
        row(topics, position);
        return (NormalMessageItemHolder) topics.findViewHolderForAdapterPosition(position);
    }

    /** Each operation of a topic row reaches the server or the app's share, and shows. */
    @Test
    public void rowOperationsReachTheServerAndShow() {
        signIn();
        NormalMessageItemHolder row = open(0);
        assertEquals("10", row.mDianzanCountInBottom.getText().toString());

        // Topic 1 starts at 10 likes; the tap sends the like, and the redrawn row reads 11.
        row.mDianzanCountInBottom.performClick();
        awaitRequest("POST", "/community/topics/1/like");
        waitUntil(() -> "11".contentEquals(holder(0).mDianzanCountInBottom.getText()));

        holder(0).mCollect.performClick();
        awaitRequest("POST", "/community/topics/1/collect");
        waitUntil(() -> "已收藏".contentEquals(holder(0).mCollect.getText()));

        // Topic 1's author 101 starts followed, so the tap sends DELETE and the button goes back
        // to '+关注' (follow).
        holder(0).mFollow.performClick();
        awaitRequest("DELETE", "/community/authors/101/follow");
        waitUntil(() -> "+关注".contentEquals(holder(0).mFollow.getText()));

        holder(0).itemView.findViewById(R.id.report).performClick();
        awaitRequest("POST", "/community/topics/1/report");
        waitUntil(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));

        // Share sends no request. It starts a chooser whose wrapped send intent holds the topic
        // title, a newline and the share host's topic page.
        holder(0).itemView.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("夏季防溺水安全提示\n" + server.url() + "mweb/topic/1", send.getStringExtra(Intent.EXTRA_TEXT));

        // The comment count opens the reply dialog. The reply goes out with reply_id -1 and the
        // typed content. On success the count reads 3, the toast confirms and the dialog closes.
        holder(0).mCommentMessageCount.performClick();
        Dialog window = ShadowDialog.getLatestDialog();
        ((EditText) window.findViewById(R.id.reply_edit)).setText("已转发");
        window.findViewById(R.id.reply_send).performClick();
        assertEquals("{\"reply_id\":-1,\"content\":\"已转发\"}", awaitRequest("POST", "/community/topics/1/replies").body);
        waitUntil(() -> "3".contentEquals(holder(0).mCommentMessageCount.getText()));
        assertEquals("评论发表成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!window.isShowing());
    }

    /** A reply in a column that reviews replies waits for review: no count change. */
    @Test
    public void replyInAReviewedColumnWaitsForReview() {
        signIn();
        // Row 2 is topic 3, in a column that reviews replies. Its label shows '评论' (comment) with
        // no number.
        NormalMessageItemHolder row = open(2);
        assertEquals("评论", row.mCommentMessageCount.getText().toString());
        row.mCommentMessageCount.performClick();
        Dialog window = ShadowDialog.getLatestDialog();

        // An empty reply is refused before any request: a toast asks for content and the server
        // records nothing.
        window.findViewById(R.id.reply_send).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertNull(find("POST", "/community/topics/3/replies"));

        ((EditText) window.findViewById(R.id.reply_edit)).setText("路灯已报修");
        window.findViewById(R.id.reply_send).performClick();
        awaitRequest("POST", "/community/topics/3/replies");
        // The reply is sent but held for review, so the toast says so and the count label stays
        // unchanged.
        waitUntil(() -> "评论已提交，审核通过后显示".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("评论", holder(2).mCommentMessageCount.getText().toString());
    }

    /** Logged out, an operation asks to log in and sends nothing; share needs no login. */
    @Test
    public void loginGateStopsOperationsUntilTheAppIsLoggedIn() {
        // No one is signed in here, since the base class signs out before each test.
        NormalMessageItemHolder row = open(0);
        row.mDianzanCountInBottom.performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        row.itemView.findViewById(R.id.share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
        // Idling gives any like request the chance to be recorded before the test asserts there is
        // none.
        idle();
        assertNull(find("POST", "/community/topics/1/like"));

        signIn();
        // The app is signed in but the module's token is cleared. The like therefore passes the
        // login check, and the test expects its request to carry token-1 from the app.
        LoginChecker.getInstance().setToken(null);
        holder(0).mDianzanCountInBottom.performClick();
        assertEquals("Bearer token-1", awaitRequest("POST", "/community/topics/1/like").header("Authorization"));
    }

    /** A column's topic list, opened from the column grid, has the same row operations and gate. */
    @Test
    public void aColumnsTopicListHasTheRowOperationsBehindTheLoginGate() {
        // The column list is reached from the grid tab while logged out, to check the same gate
        // there.
        home = openHome();
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView grid = home.findViewById(R.id.grid_recycler);
        waitUntil(() -> grid.getAdapter().getItemCount() == 5);
        row(grid, 0).performClick();
        ServiceAccountContentListActivity list = Robolectric.buildActivity(ServiceAccountContentListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        topics = list.findViewById(R.id.recycler_content);
        waitUntil(() -> topics.getAdapter().getItemCount() == 3);

        holder(0).mDianzanCountInBottom.performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        holder(0).itemView.findViewById(R.id.share).performClick();
        // Here the chooser is started from the list activity, so the list's shadow holds the
        // intent, not the home's.
        Intent send = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("夏季防溺水安全提示\n" + server.url() + "mweb/topic/1", send.getStringExtra(Intent.EXTRA_TEXT));
        idle();
        assertNull(find("POST", "/community/topics/1/like"));

        // After signIn the same like, report and reply succeed as in the hot feed: likes go from
        // 10 to 11 and the count reads 3 after the reply.
        signIn();
        holder(0).mDianzanCountInBottom.performClick();
        awaitRequest("POST", "/community/topics/1/like");
        waitUntil(() -> "11".contentEquals(holder(0).mDianzanCountInBottom.getText()));
        holder(0).itemView.findViewById(R.id.report).performClick();
        awaitRequest("POST", "/community/topics/1/report");
        waitUntil(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        holder(0).mCommentMessageCount.performClick();
        Dialog window = ShadowDialog.getLatestDialog();
        ((EditText) window.findViewById(R.id.reply_edit)).setText("已转发");
        window.findViewById(R.id.reply_send).performClick();
        awaitRequest("POST", "/community/topics/1/replies");
        waitUntil(() -> "3".contentEquals(holder(0).mCommentMessageCount.getText()));
    }

    /** A topic's attachments show as an image and a video; a tap opens each in a viewer. */
    @Test
    public void attachmentGridShowsAndOpensImagesAndVideos() {
        open(0);
        // Attachments may arrive in the row's GridGroup after the row shows, so the test waits for
        // two children, the second a VideoMaskView.
        waitUntil(() -> holder(0).mImageContainer.getChildCount() == 2
                && holder(0).mImageContainer.getChildAt(1) instanceof VideoMaskView);
        GridGroup grid = holder(0).mImageContainer;
        assertTrue(grid.getChildAt(0) instanceof QMUIRadiusImageView2);

        grid.getChildAt(0).performClick();
        Intent image = shadowOf(home).getNextStartedActivity();
        assertEquals("/files/a1.jpg", image.getData().getPath());
        assertEquals("image/*", image.getType());
        grid.getChildAt(1).performClick();
        assertEquals("video/*", shadowOf(home).getNextStartedActivity().getType());
        // Row 1 has no attachments, so its grid has no children.
        assertEquals(0, holder(1).mImageContainer.getChildCount());
    }
}
