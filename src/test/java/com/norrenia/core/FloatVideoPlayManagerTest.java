/*
 * Exercises FloatVideoPlayManager's floating video window, both through the full-screen video page
 * and by calling the manager directly. Each test waits for TestApp to start and opens pages
 * through the shared PaikePages helper. The window is found by scanning the views held by
 * Robolectric's window manager. tearDown destroys the manager singleton and closes the pages so no
 * window or page carries into the next test. The overlay permission flag set in each test decides
 * whether tapping the page's float button opens the window or asks for permission.
 */
package com.norrenia.core;

import static com.norrenia.procamera.ui.fragment.PaikePages.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import com.ds.app.TestApp;
import com.ds.floatview.FloatingWithoutLifeCycleView;
import com.norrenia.core.base.activity.DefaultFragmentActivity;
import com.norrenia.core.utils.PixelUtil;
import com.norrenia.modulecommon.procamera.model.FloatViewVideoBean;
import com.norrenia.procamera.ui.fragment.FullVideoFragment;
import com.norrenia.procamera.ui.fragment.PaikePages;
import com.norrenia.videoijkplayer.media.IjkVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FloatVideoPlayManagerTest {
    /**
     * Opens and tracks the content pages under test; tearDown's closeAll relies on this tracking.
     */
    private final PaikePages pages = new PaikePages();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestApp.awaitStart();
    }

    @After
    public void tearDown() {
        FloatVideoPlayManager.getInstance().onDestroy();
        pages.closeAll();
    }

    /** The floating window over the app, or null. */
    private FloatingWithoutLifeCycleView window() {
        // Shadow.extract gets Robolectric's window manager shadow, whose getViews lists the views
        // added to the window manager, which is where the floating window appears.
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        for (View view : windows.getViews()) {
            if (view instanceof FloatingWithoutLifeCycleView) return (FloatingWithoutLifeCycleView) view;
        }
        return null;
    }

    /**
     * Reads which drawable resource the image view was built from, so the play and pause icon
     * state can be compared against R.drawable ids.
     */
    private static int imageOf(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theSmallWindowPlaysOnOverTheAppAndReopensThePageWhereItWas() {
        // With the overlay permission granted, tapping the float button should hand playback to a
        // window instead of asking.
        ShadowSettings.setCanDrawOverlays(true);
        // This resumed plain activity stays under the window and serves as the context for dp
        // conversion.
        Activity underneath = Robolectric.buildActivity(Activity.class).setup().get();
        FullVideoFragment page = pages.open(43, 0);
        // Lets two seconds of playback pass on the main looper so the window can resume from a
        // position of at least 2000 ms.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        page.getView().findViewById(R.id.floating_img).performClick();
        // The page closes itself once playback moves to the window.
        assertTrue(page.getActivity().isFinishing());
        pages.closeAll();

        FloatingWithoutLifeCycleView window = window();
        IjkVideoView video = window.findViewById(R.id.small_video);
        assertEquals(TestApp.server.url() + "paike/media/43.mp4", video.getUrl());
        // Opened from this page, the window is portrait, 90 by 160 dp; the direct call in the last
        // test gets a 160 dp width instead.
        assertEquals(PixelUtil.dp2px(underneath, 90), video.getLayoutParams().width);
        assertEquals(PixelUtil.dp2px(underneath, 160), video.getLayoutParams().height);
        // Playing alone is not enough: the cover image must also be gone before the position and
        // the pause icon are checked.
        await(() -> video.isPlaying() && window.findViewById(R.id.small_image).getVisibility() == View.GONE);
        assertTrue(video.getCurrentPosition() >= 2000);
        assertEquals(R.drawable.icon_cms_dazhou_video_pause, imageOf(window.findViewById(R.id.btn_play_controller)));

        // Reset removes the window and starts the page it came from again; the started intent is
        // passed to pages.start to rebuild that page.
        window.findViewById(R.id.image_reset).performClick();
        assertNull(window());
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(DefaultFragmentActivity.class.getName(), back.getComponent().getClassName());
        FullVideoFragment reopened = (FullVideoFragment) pages.start(DefaultFragmentActivity.class, back)
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The reopened page must show content 43's text and then seek back to the position of at
        // least 2000 ms that the window had reached.
        await(() -> reopened.getView() != null && "竹海晨雾".equals(((android.widget.TextView) reopened.getView()
                .findViewById(R.id.act_des_txt)).getText().toString()));
        // the page's seek waits until its player has prepared, which may come after the text
        await(() -> ((com.norrenia.core.widget.fullVideo.FullIjkVideoPlayer) reopened.getView().findViewById(R.id.video_player))
                .getCurrentPosition() >= 2000);
    }

    @Test
    public void withoutThePermissionItAsksAndOpensTheSystemSetting() {
        // Without the permission, the tap raises a dialog instead of a window.
        ShadowSettings.setCanDrawOverlays(false);
        FullVideoFragment page = pages.open(42, 0);
        page.getView().findViewById(R.id.floating_img).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted work so the settings intent is started before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        // The settings screen is opened for this app's package only, as a package: URI.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        // The page stays open, and no window appears while the permission is missing.
        assertFalse(page.getActivity().isFinishing());
        assertNull(window());
    }

    @Test
    public void aContentWithoutAVideoOpensNoSmallWindow() {
        ShadowSettings.setCanDrawOverlays(true);
        // Removes the media entry from content 42 as PaikePages serves it, leaving a page with
        // text but no video.
        PaikePages.content(42).remove("media");
        FullVideoFragment page = pages.openLoading(FullVideoFragment.newInstance(42).getArguments());
        // Waiting for content 42's text ensures the content has loaded before the tap, so the
        // missing video is what stops the window.
        await(() -> page.getView() != null && "江边的日落".equals(((android.widget.TextView) page.getView()
                .findViewById(R.id.act_des_txt)).getText().toString()));
        page.getView().findViewById(R.id.floating_img).performClick();
        assertFalse(page.getActivity().isFinishing());
        assertNull(window());
    }

    @Test
    public void theWindowPausesClosesAndGoesAwayOnAnError() {
        FloatViewVideoBean bean = new FloatViewVideoBean();
        // Built directly with float type 5, the window comes out 160 dp wide rather than the
        // page's 90 dp.
        bean.setFloatType(5);
        bean.setPaikeId(42);
        FloatVideoPlayManager.getInstance().createRadioFloatView(TestApp.server.url() + "paike/media/42.mp4", 1000, null, true, bean);
        FloatingWithoutLifeCycleView window = window();
        IjkVideoView video = window.findViewById(R.id.small_video);
        assertEquals(PixelUtil.dp2px(app, 160), video.getLayoutParams().width);
        await(video::isPlaying);
        View playOrPause = window.findViewById(R.id.btn_play_controller);
        // Each click toggles playback and its icon: first a pause with the play icon shown, then
        // playing again.
        playOrPause.performClick();
        assertFalse(video.isPlaying());
        assertEquals(R.drawable.icon_cms_dazhou_video_play, imageOf(playOrPause));
        playOrPause.performClick();
        assertTrue(video.isPlaying());

        // Close removes the window at once, and onDestroy then clears the manager before it is
        // used again.
        window.findViewById(R.id.image_close).performClick();
        assertNull(window());
        FloatVideoPlayManager.getInstance().onDestroy();

        // With content 999's media URL, the window is added at once, and the test waits for the
        // manager to remove it when the player reports an error.
        FloatVideoPlayManager.getInstance().createRadioFloatView(TestApp.server.url() + "paike/media/999.mp4", 0, null, true, bean);
        assertTrue(window() != null);
        await(() -> window() == null);
    }
}
