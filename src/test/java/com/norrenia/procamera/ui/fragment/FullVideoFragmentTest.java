/*
 * Robolectric tests of FullVideoFragment, the single short-video page, run against the server that
 * TestApp holds. PaikePages opens a page for a content id, logs users in and reads the server's
 * stored content, while RxBus carries events both into and out of the page. Each test drives the
 * page by clicking its views or posting events, then checks view state, toasts, the requests the
 * server received and the data it now holds. Shared state lives in singletons, so tearDown closes
 * the pages, disposes this test's bus subscriptions and clears any build flavour a test set.
 */
package com.norrenia.procamera.ui.fragment;

import static com.norrenia.procamera.ui.fragment.PaikePages.await;
import static com.norrenia.procamera.ui.fragment.PaikePages.content;
import static com.norrenia.procamera.ui.fragment.PaikePages.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.TestApp;
import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.global_config.app_config.BuildApk;
import com.norrenia.core.rx.RxBus;
import com.norrenia.core.utils.IntentUtil;
import com.norrenia.core.utils.SPUtils;
import com.norrenia.core.utils.Util;
import com.norrenia.modulecommon.util.CommonExtensionMethods;
import com.norrenia.procamera.R;
import com.norrenia.procamera.entity.ConcernInfo;
import com.norrenia.procamera.ui.PaikeConfigManager;
import com.norrenia.procamera.ui.contract.PaikedeleteEvent;
import com.norrenia.thirdloginandshare.ShareCallBackEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

@RunWith(RobolectricTestRunner.class)
public class FullVideoFragmentTest {
    private final PaikePages pages = new PaikePages();
    private final Application app = RuntimeEnvironment.getApplication();
    /** The test's own RxBus subscriptions, disposed after each test. */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @Before
    public void setUp() {
        TestApp.awaitStart();
    }

    @After
    public void tearDown() {
        pages.closeAll();
        subscriptions.dispose();
        // The build flavour is a singleton setting, so it is reset to null to keep a flavour set
        // by one test from carrying over into the next.
        AppBuildManager.getInstance().setBuildApk(null);
    }

    private static int requests(String path) {
        // Lets a test prove that a gated action never reached the server, since the paths it sums
        // must count 0.
        return TestApp.server.received(path).size();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private PopupWindow popup() {
        // The latest popup the application shadow has seen, or null when no popup has been shown
        // in this test.
        return shadowOf(app).getLatestPopupWindow();
    }

    @Test
    public void opensShowsDetailsAndPlays() {
        List<String> posted = new ArrayList<>();
        // Collects the actions of Intents posted on the bus, so the test can see that opening a
        // page posts AUDIO_PLAYING_PAUSE.
        subscriptions.add(RxBus.getInstance().toObserverable(Intent.class).subscribe(intent -> posted.add(intent.getAction())));

        // Opens content 42 at 5000 ms; its details come from the server data, and because it is
        // the horizontal video it shows fullBtn and plays a 15000 ms file from at least 5000.
        FullVideoFragment page = pages.open(42, 5000);
        assertEquals("江边的日落", page.actDesTxt.getText().toString());
        assertEquals("川南拍客", page.actUserName.getText().toString());
        assertEquals("来自四川", page.actUserIp.getText().toString());
        // The expected location text begins with a backspace character, \b, and must match exactly
        // as the page sets it.
        assertEquals("\b沐川县城", page.txtLocalTxt.getText().toString());
        assertEquals("家乡美", page.actActiveName.getText().toString());
        assertEquals("风景,日落", page.actFlagName.getText().toString());
        assertEquals("5", page.actPraiseNumberTx.getText().toString());
        assertEquals("3", page.actFavNumTxt.getText().toString());
        assertEquals("2", page.actCommendNumTxt.getText().toString());
        assertEquals("1", page.actShareNumTxt.getText().toString());
        assertEquals(View.VISIBLE, page.fullBtn.getVisibility());
        assertTrue(page.fullIjkVideoPlayer.getCurrentPosition() >= 5000);
        assertEquals(15000, page.fullIjkVideoPlayer.getDuration());
        assertTrue(posted.contains("AUDIO_PLAYING_PAUSE"));

        // Content 43 is the vertical one: it has no full-screen button, and its IP, tag and
        // activity views are gone.
        FullVideoFragment vertical = pages.open(43, 0);
        assertEquals("竹海晨雾", vertical.actDesTxt.getText().toString());
        assertEquals(View.GONE, vertical.fullBtn.getVisibility());
        assertEquals(View.GONE, vertical.actUserIp.getVisibility());
        assertEquals(View.GONE, vertical.actFlagName.getVisibility());
        assertEquals(View.GONE, vertical.actActiveName.getVisibility());
        assertEquals(8000, vertical.fullIjkVideoPlayer.getDuration());
    }

    @Test
    public void aContentTheServerDoesNotKnowShowsItsAnswer() {
        // Content 999 is unknown to the server; the page is opened from the arguments newInstance
        // builds, and the test polls until the server's answer appears as a toast.
        FullVideoFragment page = pages.openLoading(FullVideoFragment.newInstance(999).getArguments());
        await(() -> "内容不存在".equals(toast()));
        assertEquals("", page.actDesTxt.getText().toString());
        // A failed load sets no video URL, and a share tap then shows no popup.
        assertNull(page.fullIjkVideoPlayer.getIjkVideoView().getUrl());
        page.actShareNumTxt.performClick();
        assertNull(popup());
    }

    @Test
    public void aContentUnderReviewReachesOnlyItsAuthorAskingForTheirOwn() {
        // User 11 asking through newInstance(44, true, false) is refused, as is user 7 asking
        // through plain arguments; only openOwn as user 7 shows the description.
        login(11, "token-11");
        pages.openLoading(FullVideoFragment.newInstance(44, true, false).getArguments());
        await(() -> "内容不存在".equals(toast()));
        // The toast is reset so that the second await waits for a new toast instead of passing on
        // the first.
        ShadowToast.reset();
        login(7, "token-7");
        pages.openLoading(FullVideoFragment.newInstance(44).getArguments());
        await(() -> "内容不存在".equals(toast()));
        assertEquals("我的第一条拍客", pages.openOwn(44).actDesTxt.getText().toString());
    }

    @Test
    public void tapPausesAndPlaysAndFadesTheBottomBar() {
        FullVideoFragment page = pages.open(42, 0);
        // One tap pauses and shows actPlayBtn with the bottom bar fully opaque; a second tap plays
        // again and hides the button.
        page.fullIjkVideoPlayer.performClick();
        assertFalse(page.fullIjkVideoPlayer.isPlaying());
        assertEquals(View.VISIBLE, page.actPlayBtn.getVisibility());
        assertEquals(1f, page.bottomLl.getAlpha(), 0f);

        page.fullIjkVideoPlayer.performClick();
        assertTrue(page.fullIjkVideoPlayer.isPlaying());
        assertEquals(View.GONE, page.actPlayBtn.getVisibility());
        // Three seconds of main-looper time while playing fade the bottom bar down to 0.3 alpha.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0.3f, page.bottomLl.getAlpha(), 0.001f);
    }

    @Test
    public void likeAndUnlikeFollowTheServer() {
        login(7, "token-7");
        FullVideoFragment page = pages.open(42, 0);
        // The tap only sends the request; the checked state, the count going from 5 to 6, the
        // toast and the server's like_count all follow once the answer comes back, so the test
        // waits on the checked state first.
        page.actPraiseBtn.performClick();
        await(() -> page.actPraiseNumberTx.isChecked());
        assertEquals("6", page.actPraiseNumberTx.getText().toString());
        assertEquals("✓ 点赞成功", toast());
        assertEquals(6, content(42).get("like_count").getAsLong());

        // A second tap takes the like back, the count returns to 5 and the server's likes list is
        // empty again.
        page.actPraiseBtn.performClick();
        await(() -> !page.actPraiseNumberTx.isChecked());
        assertEquals("5", page.actPraiseNumberTx.getText().toString());
        assertEquals("✓ 取消点赞成功", toast());
        assertEquals(0, content(42).getAsJsonArray("likes").size());
    }

    @Test
    public void favouriteFollowsTheServer() {
        login(7, "token-7");
        FullVideoFragment page = pages.open(42, 0);
        // The favourite count goes from 3 to 4, user 7 is stored first in the server's favorites,
        // and the favourite is also reported.
        page.actItemFav.performClick();
        await(() -> page.actFavNumTxt.isChecked());
        assertEquals("4", page.actFavNumTxt.getText().toString());
        assertEquals("✓ 收藏成功", toast());
        assertEquals(7, content(42).getAsJsonArray("favorites").get(0).getAsLong());
        await(() -> PaikePages.reported("收藏", 42));

        // Taking the favourite back returns the count to 3 on both the page and the server.
        page.actItemFav.performClick();
        await(() -> !page.actFavNumTxt.isChecked());
        assertEquals("3", page.actFavNumTxt.getText().toString());
        assertEquals(3, content(42).get("favorite_count").getAsLong());
    }

    @Test
    public void commentsOpenOverTheShrunkVideoAndCountWhatIsSent() {
        login(7, "token-7");
        FullVideoFragment page = pages.open(42, 0);
        // Opening comments hides controlRl and, after 200 ms of looper time, shrinks the player to
        // a third of the screen height plus the status bar; for a 1920 px screen that is 640 px
        // plus the status bar.
        page.actCommendNumTxt.performClick();
        PopupWindow window = popup();
        assertTrue(window.isShowing());
        assertEquals(View.GONE, page.controlRl.getVisibility());
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        Context context = page.getContext();
        assertEquals(Util.getScreenHeight(context) / 3 + Util.getStatusBarHeight(context),
                page.fullIjkVideoPlayer.getLayoutParams().height);
        RecyclerView list = window.getContentView().findViewById(R.id.comment_list);
        // The server holds two comments for content 42, so the list waits for 2; sending one makes
        // 3 in the list, in the counter and in the server's comment_count.
        await(() -> list.getAdapter().getItemCount() == 2);

        ((EditText) window.getContentView().findViewById(R.id.comment_input)).setText("好看");
        window.getContentView().findViewById(R.id.comment_send).performClick();
        await(() -> "3".equals(page.actCommendNumTxt.getText().toString()));
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(3, content(42).get("comment_count").getAsLong());

        // Dismissing the comment window brings controlRl back.
        window.dismiss();
        assertEquals(View.VISIBLE, page.controlRl.getVisibility());

        // comments on this one wait for review: told so, and not counted
        FullVideoFragment reviewed = pages.open(43, 0);
        // Comments on content 43 are only accepted for review: the toast says so and both the page
        // counter and the server count stay 0.
        reviewed.actCommendNumTxt.performClick();
        ((EditText) popup().getContentView().findViewById(R.id.comment_input)).setText("等审核");
        popup().getContentView().findViewById(R.id.comment_send).performClick();
        await(() -> "评论已提交，审核通过后显示".equals(toast()));
        assertEquals("0", reviewed.actCommendNumTxt.getText().toString());
        assertEquals(0, content(43).get("comment_count").getAsLong());
    }

    @Test
    public void shareCountsASuccessfulShareAndTheMoreWindowOffersWhatFits() {
        login(7, "token-7");
        FullVideoFragment page = pages.open(42, 0);
        // For another user's content the share window shows the share targets but no delete.
        page.actShareNumTxt.performClick();
        View window = popup().getContentView();
        assertEquals(View.VISIBLE, window.findViewById(R.id.share_layout).getVisibility());
        assertEquals(View.GONE, window.findViewById(R.id.share_delete).getVisibility());
        // Copy link puts the server URL followed by mweb/paike/detail/ and the id on the
        // clipboard.
        window.findViewById(R.id.share_copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(TestApp.server.url() + "mweb/paike/detail/42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A ShareCallBackEvent(true) on the bus counts as a successful share: the page shows 2 at
        // once, while the server count is polled because it follows later.
        RxBus.getInstance().post(new ShareCallBackEvent(true));
        assertEquals("2", page.actShareNumTxt.getText().toString());
        assertEquals("✓ 分享成功", toast());
        await(() -> content(42).get("share_count").getAsLong() == 2);

        // one's own content under review: the "more" window offers deleting only
        FullVideoFragment own = pages.openOwn(44);
        // For one's own content under review, the more window hides sharing and reporting and
        // leaves only delete.
        own.actBtnMoreDialog.performClick();
        View more = popup().getContentView();
        assertEquals(View.GONE, more.findViewById(R.id.share_layout).getVisibility());
        assertEquals(View.GONE, more.findViewById(R.id.share_report).getVisibility());
        assertEquals(View.VISIBLE, more.findViewById(R.id.share_delete).getVisibility());
    }

    @Test
    public void deletingOwnContentClosesThePageAndTellsTheLists() {
        login(7, "token-7");
        List<Object> deleted = new ArrayList<>();
        // Lists learn of a deletion through PaikedeleteEvent, and exactly one such event must be
        // posted.
        subscriptions.add(RxBus.getInstance().toObserverable(PaikedeleteEvent.class).subscribe(deleted::add));
        FullVideoFragment page = pages.openOwn(44);
        page.actBtnMoreDialog.performClick();
        popup().getContentView().findViewById(R.id.share_delete).performClick();
        // Once the delete answer arrives the activity finishes, and the server no longer holds
        // content 44.
        await(() -> page.getActivity().isFinishing());
        assertNull(content(44));
        assertEquals(1, deleted.size());
        assertEquals("✓ 删除成功", toast());
    }

    @Test
    public void followingTheAuthorTellsEveryPageOfTheAuthor() {
        login(7, "token-7");
        List<ConcernInfo> told = new ArrayList<>();
        subscriptions.add(RxBus.getInstance().toObserverable(ConcernInfo.class).subscribe(told::add));
        // Each pair is a content id and its author id: content 42 is by author 11 and content 43
        // by author 12.
        long[][] cases = {{42, 11}, {43, 12}};
        for (long[] c : cases) {
            FullVideoFragment page = pages.open(c[0], 0);
            assertEquals(View.VISIBLE, page.actUserAttion.getVisibility());
            page.actUserAttion.performClick();
            await(() -> page.actUserAttion.getVisibility() == View.GONE);
            assertEquals("✓ 关注成功", toast());
            // The last ConcernInfo posted must name that content's author and mark the change as
            // an add.
            ConcernInfo info = told.get(told.size() - 1);
            assertEquals(c[1], info.getAutherId());
            assertTrue(info.getConcernChanegeInfo().isAdd());
        }
        // The first stored user's follows end up as 11 then 12, in the order they were followed.
        assertEquals("[11,12]", TestApp.server.data.getAsJsonObject("paike").getAsJsonArray("users")
                .get(0).getAsJsonObject().get("follows").toString());
        // A page opened afresh for an author already followed hides the follow button.
        assertEquals(View.GONE, pages.open(42, 0).actUserAttion.getVisibility());
    }

    @Test
    public void backClosesAndTheAuthorOpensTheirHomePage() {
        FullVideoFragment page = pages.open(42, 0);
        // Tapping the author's area starts ACTION_PERSON_HOME with author 11 as the long extra
        // "id".
        page.actUserImageLl.performClick();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(IntentUtil.ACTION_PERSON_HOME, home.getAction());
        assertEquals(11, home.getLongExtra("id", 0));

        // a fling from right to left opens it too; from left to right closes the page
        fling(page.fullIjkVideoPlayer, 900, 100);
        assertEquals(IntentUtil.ACTION_PERSON_HOME, shadowOf(app).getNextStartedActivity().getAction());
        fling(page.fullIjkVideoPlayer, 100, 900);
        assertTrue(page.getActivity().isFinishing());

        FullVideoFragment other = pages.open(43, 0);
        // The back button of a page finishes its activity as well.
        other.actBackBtn.performClick();
        assertTrue(other.getActivity().isFinishing());
    }

    private static void fling(View view, float fromX, float toX) {
        // A fast horizontal drag at y 500: down at fromX, one move halfway and up at toX, all
        // within 40 ms; for example 900 to 100 covers 800 px in 40 ms.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, 500, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 500, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_UP, toX, 500, 0));
    }

    @Test
    public void aHorizontalVideoTurnsToLandscapeAndBack() {
        FullVideoFragment page = pages.open(42, 0);
        // fullBtn requests landscape, hides the controls and shows fullbackBtn.
        page.fullBtn.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getActivity().getRequestedOrientation());
        assertEquals(View.GONE, page.controlRl.getVisibility());
        assertEquals(View.VISIBLE, page.fullbackBtn.getVisibility());
        // In full screen the right-to-left gesture must not open the author's home page, so no
        // activity is started.
        page.scrollRightToLeft();
        assertNull(shadowOf(app).getNextStartedActivity());

        // fullbackBtn restores portrait, shows the controls again and hides itself.
        page.fullbackBtn.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getActivity().getRequestedOrientation());
        assertEquals(View.VISIBLE, page.controlRl.getVisibility());
        assertEquals(View.GONE, page.fullbackBtn.getVisibility());
    }

    @Test
    public void luzhouLikesLocallyUntilLoginThenShowsTheServersLike() {
        // In the LUZHOU build a tap before login likes locally: the server already holds 9 likes
        // including user 7's, the page shows 10, true is stored under the key "42" in SPUtils, and
        // no like request is sent.
        AppBuildManager.getInstance().setBuildApk(BuildApk.LUZHOU);
        content(42).addProperty("like_count", 9);
        content(42).getAsJsonArray("likes").add(7);
        FullVideoFragment page = pages.open(42, 0);
        page.actPraiseBtn.performClick();
        assertEquals("10", page.actPraiseNumberTx.getText().toString());
        assertTrue(page.actPraiseNumberTx.isChecked());
        assertTrue(SPUtils.get("42", false));
        assertEquals(0, requests("/paike/contents/42/like"));

        login(7, "token-7");
        // Posting the login-ok intent on the bus makes the page load content 42 a second time and
        // take the server's count of 9 along with its checked state.
        RxBus.getInstance().post(new Intent("com.ds.app.util.IntentConstants_LOGIN_OK_ACTION"));
        await(() -> "9".equals(page.actPraiseNumberTx.getText().toString()));
        assertTrue(page.actPraiseNumberTx.isChecked());
        assertEquals(2, requests("/paike/contents/42"));

        // liked on the server, so the next tap takes the like back
        page.actPraiseBtn.performClick();
        // This tap unlikes on the server, so the count goes from 9 to 8 and user 7 leaves the
        // likes list.
        await(() -> !page.actPraiseNumberTx.isChecked());
        assertEquals("8", page.actPraiseNumberTx.getText().toString());
        assertEquals(0, content(42).getAsJsonArray("likes").size());
    }

    @Test
    public void reviewStateAndLoginGateStopActionsBeforeTheServer() {
        login(7, "token-7");
        // Own content 44 is still under review, so like, favourite, comment and share are all
        // stopped with the review toast and no popup opens.
        FullVideoFragment underReview = pages.openOwn(44);
        underReview.actPraiseBtn.performClick();
        assertEquals("内容审核中", toast());
        underReview.actItemFav.performClick();
        underReview.actCommendNumTxt.performClick();
        underReview.actShareNumTxt.performClick();
        assertEquals("内容审核中", toast());
        assertNull(popup());

        // Setting state 2 on content 43 makes a like tap answer with a different review toast.
        content(43).addProperty("state", 2);
        pages.open(43, 0).actPraiseBtn.performClick();
        assertEquals("审核未通过", toast());

        // Logged in as user 0, a like tap gets the log-in toast, and the sum shows that none of
        // the like, favourite or follow taps in this test reached the server.
        login(0, "");
        FullVideoFragment page = pages.open(42, 0);
        page.actPraiseBtn.performClick();
        assertEquals("请先登录", toast());
        page.actUserAttion.performClick();
        assertEquals(0, requests("/paike/contents/42/like") + requests("/paike/contents/44/like")
                + requests("/paike/contents/44/favorite") + requests("/paike/users/11/follow"));
    }

    @Test
    public void displayFollowsTheThemeTheSettingsAndTheBuild() {
        // The settings are changed in the server data and TestApp is restarted so the app loads
        // them: detail sharing off, gray_type 0 on the first skin, and the like and comment
        // functions off.
        TestApp.server.data.getAsJsonObject("paike").getAsJsonObject("settings").addProperty("detail_share", false);
        TestApp.server.data.getAsJsonArray("skins").get(0).getAsJsonObject().addProperty("gray_type", 0);
        TestApp.server.data.getAsJsonObject("settings").addProperty("enable_like_func", false);
        TestApp.server.data.getAsJsonObject("settings").addProperty("enable_comment_func", false);
        TestApp.restart();
        FullVideoFragment page = pages.open(42, 0);
        // With these settings, actActiveName gets a hardware layer while the player keeps none,
        // and the like and comment buttons are gone.
        assertEquals(View.LAYER_TYPE_HARDWARE, page.actActiveName.getLayerType());
        assertEquals(View.LAYER_TYPE_NONE, page.fullIjkVideoPlayer.getLayerType());
        assertEquals(View.GONE, page.actPraiseBtn.getVisibility());
        assertEquals(View.GONE, page.actCommendNumTxt.getVisibility());

        // Each build flavour changes one thing: YIBIN hides the activity row, LCTV shows an empty
        // share count, and LUZHOU formats the tag time and hides the activity time.
        AppBuildManager.getInstance().setBuildApk(BuildApk.YIBIN);
        assertEquals(View.GONE, pages.open(42, 0).actActiveLl.getVisibility());
        AppBuildManager.getInstance().setBuildApk(BuildApk.LCTV);
        assertEquals("", pages.open(42, 0).actShareNumTxt.getText().toString());
        AppBuildManager.getInstance().setBuildApk(BuildApk.LUZHOU);
        FullVideoFragment luzhou = pages.open(42, 0);
        // The expected text is built with the same formatter from 1700000000.
        assertEquals(CommonExtensionMethods.getTimeFormatThree(1700000000), luzhou.actFlagTime.getText().toString());
        assertEquals(View.GONE, luzhou.actActiveTime.getVisibility());

        // A page opened from newInstance(42, false, true) shows no back, more or floating buttons.
        FullVideoFragment immersed = pages.openLoading(FullVideoFragment.newInstance(42, false, true).getArguments());
        await(() -> immersed.fullIjkVideoPlayer.isPlaying());
        assertEquals(View.GONE, immersed.actBackBtn.getVisibility());
        assertEquals(View.GONE, immersed.actBtnMoreDialog.getVisibility());
        assertEquals(View.GONE, immersed.floatingImg.getVisibility());

        // The detail_share setting reaches PaikeConfigManager asynchronously, so the test waits
        // for getDetailShare to be false before a new page must hide the share count.
        await(() -> PaikeConfigManager.getInstance().getConfigBean() != null
                && !PaikeConfigManager.getInstance().getConfigBean().getDetailShare());
        assertEquals(View.GONE, pages.open(43, 0).actShareNumTxt.getVisibility());
    }
}
