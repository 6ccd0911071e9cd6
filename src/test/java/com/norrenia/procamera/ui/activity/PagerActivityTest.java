/*
 * Robolectric tests of PagerActivity opened the way the router opens it. A bare activity asks
 * RouteCenter to route a two-content list, the started intent is read back from the application
 * shadow, and PaikePages starts the pager from it and closes it after each test. The tests check
 * that only the page in view plays while a page that is left rewinds to its start. They also check
 * that the pager honours the given page and start position and fills the floating-window bean from
 * the route's arguments, and that full screen blocks vertical paging.
 */
package com.norrenia.procamera.ui.activity;

import static com.norrenia.procamera.ui.fragment.PaikePages.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ds.app.TestApp;
import com.norrenia.core.widget.fullVideo.FullIjkVideoPlayer;
import com.norrenia.modulecommon.RouteCenter;
import com.norrenia.modulecommon.procamera.model.ContentModel;
import com.norrenia.modulecommon.procamera.model.FloatViewVideoBean;
import com.norrenia.procamera.R;
import com.norrenia.procamera.ui.fragment.FullVideoFragment;
import com.norrenia.procamera.ui.fragment.PaikePages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PagerActivityTest {
    /**
     * Starts the pager activities for these tests and hands back their controllers; tearDown calls
     * closeAll on it after each test.
     */
    private final PaikePages pages = new PaikePages();

    @Before
    public void setUp() {
        TestApp.awaitStart();
    }

    @After
    public void tearDown() {
        pages.closeAll();
    }

    /** The pager of contents 42 (horizontal) and 43 (vertical), as the router opens it. */
    private PagerActivity openPager(int position, int currentPosition) {
        // routeContentList is handed a running activity to start from, and a plain Activity taken
        // through setup() serves for that.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // The values 2, 8, the activity name and 1 come back in the floating-window bean as type,
        // theme id, activity name and from-type, which the second test checks; position picks the
        // opening page and currentPosition the start time in milliseconds.
        RouteCenter.procameraRouter().routeContentList(list, 2, 8, "家乡美", position,
                new ArrayList<>(Arrays.asList(new ContentModel(42, "江边的日落"), new ContentModel(43, "竹海晨雾"))), 1, currentPosition);
        // Robolectric records an activity start instead of launching it, so the intent is read
        // back here and the pager is started from it by hand.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return pages.start(PagerActivity.class, intent);
    }

    /**
     * Finds the player of the page for content id by reading the ContentModel each fragment was
     * given under FullVideoFragment.CONTENTMODEL, and fails the test when no fragment holds that
     * id; both pages live as fragments at once, so both players can be reached.
     */
    private static FullIjkVideoPlayer player(PagerActivity pager, long id) {
        for (Fragment fragment : pager.getSupportFragmentManager().getFragments()) {
            ContentModel model = (ContentModel) fragment.getArguments().getSerializable(FullVideoFragment.CONTENTMODEL);
            if (model.getId() == id) return fragment.getView().findViewById(R.id.video_player);
        }
        throw new AssertionError("no page of " + id);
    }

    @Test
    public void thePageInViewPlaysAndThePageLeftPausesAtItsStart() {
        PagerActivity pager = openPager(0, 0);
        FullIjkVideoPlayer first = player(pager, 42);
        FullIjkVideoPlayer second = player(pager, 43);
        // Both pages load together: the first must play while the second has loaded its 8000 ms
        // duration but stays paused.
        await(() -> first.isPlaying() && second.getDuration() == 8000 && !second.isPlaying());

        ((ViewPager) pager.findViewById(R.id.paike_pager)).setCurrentItem(1, false);
        // With smoothScroll false the page changes at once, so the new page must already be
        // playing and the page that was left must be back at position 0.
        assertTrue(second.isPlaying());
        assertFalse(first.isPlaying());
        assertEquals(0, first.getCurrentPosition());
        // The report of content 43 starting to play is polled, because it is recorded after the
        // page switch rather than during it.
        await(() -> PaikePages.reported("开始播放", 43));

        ActivityController<?> controller = pages.controllerOf(pager);
        // Pausing the activity pauses the page in view, and resuming plays it again.
        controller.pause();
        assertFalse(second.isPlaying());
        controller.resume();
        assertTrue(second.isPlaying());

        // paused by hand, it stays paused after the screen comes back
        second.performClick();
        // After the tap has paused the player, a pause and resume of the activity must not restart
        // it.
        controller.pause().resume();
        assertFalse(second.isPlaying());
    }

    @Test
    public void opensAtThePageAndPositionGivenAndTellsTheFloatingWindowTheWayBack() {
        // Opens at page 1, which is content 43, with 3000 ms as the position to start from.
        PagerActivity pager = openPager(1, 3000);
        FullIjkVideoPlayer second = player(pager, 43);
        await(second::isPlaying);
        // The check is >= rather than == because playback may already have moved past 3000 by the
        // time await returns.
        assertTrue(second.getCurrentPosition() >= 3000);

        // The bean carries what is needed to reopen this pager: float type 0, the page, the
        // route's type, theme id, activity name, from-type, and the content list in route order.
        FloatViewVideoBean bean = pager.getFloatDataBean();
        assertEquals(0, bean.getFloatType());
        assertEquals(1, bean.getPosition());
        assertEquals(2, bean.getType());
        assertEquals(8, bean.getThemeId());
        assertEquals("家乡美", bean.getActivityName());
        assertEquals(1, bean.getFromType());
        assertEquals(43, bean.getContentModelList().get(1).getId());

        // a page left by the first one starts from the beginning
        ((ViewPager) pager.findViewById(R.id.paike_pager)).setCurrentItem(0, false);
        // After the switch to page 0 the current position reads 0, so the 3000 ms start applied
        // only to the page the pager opened at.
        assertEquals(0, pager.getCurrentVideoPosition());
    }

    /** A finger's swipe up over the pager, from near its bottom to near its top. */
    private static void swipeUp(ViewPager viewPager) {
        // The swipe starts at 90% of the height, makes eight moves each 10% higher and 20 ms
        // apart, and lifts at 10% after 200 ms. For a 1920 px pager that runs from 1728 px up to
        // 192 px.
        long down = SystemClock.uptimeMillis();
        float x = viewPager.getWidth() / 2f;
        float height = viewPager.getHeight();
        viewPager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, height * 0.9f, 0));
        for (int i = 1; i <= 8; i++) {
            viewPager.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x, height * (0.9f - i * 0.1f), 0));
        }
        viewPager.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x, height * 0.1f, 0));
    }

    @Test
    public void fullScreenStopsThePaging() {
        PagerActivity pager = openPager(0, 0);
        await(player(pager, 42)::isPlaying);
        ViewPager viewPager = pager.findViewById(R.id.paike_pager);
        // Once full_btn turns the player to full screen, the same swipe leaves the pager on page
        // 0. After full_back_btn, the swipe turns it to page 1.
        pager.findViewById(R.id.full_btn).performClick();
        swipeUp(viewPager);
        assertEquals(0, viewPager.getCurrentItem());
        pager.findViewById(R.id.full_back_btn).performClick();
        swipeUp(viewPager);
        assertEquals(1, viewPager.getCurrentItem());
    }
}
