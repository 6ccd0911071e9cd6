/*
 * Tests the web services fragment, hosted alone in a plain FragmentActivity. It loads the mobile
 * site's services page, pads its top by the status bar height, and shows or hides a back icon from
 * the WebView's history. Each test adds the fragment with commitNow, so its view exists as soon as
 * open returns.
 */
package com.ds.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.ds.app.R;
import com.ds.app.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebBianmingFragmentTest {

    private WebBianmingFragment open() {
        TestApp.awaitStart();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebBianmingFragment fragment = new WebBianmingFragment();
        // commitNow runs the transaction at once, so getView is not null when open returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void loadsTheServicesPageOfTheMobileSiteBelowTheStatusBar() {
        WebBianmingFragment fragment = open();

        WebView web = ZhengShengFragmentTest.findWebView(fragment.getView());
        // url() ends in a slash, so the page is the server base plus "mweb/cms-fuwu".
        assertEquals(TestApp.server.url() + "mweb/cms-fuwu", shadowOf(web).getLastLoadedUrl());
        Resources resources = fragment.getResources();
        int statusBar = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
        // The status bar height must be above zero, or the padding check would also pass with no
        // padding at all.
        assertTrue(statusBar > 0);
        assertEquals(statusBar, fragment.getView().getPaddingTop());
    }

    @Test
    public void theBackIconShowsWithHistoryStepsBackAndOtherwiseTellsThereIsNone() {
        WebBianmingFragment fragment = open();
        WebView web = ZhengShengFragmentTest.findWebView(fragment.getView());
        ShadowWebView shadow = shadowOf(web);
        View back = fragment.getView().findViewById(R.id.icon_back);

        // The icon's visibility is updated from onProgressChanged. At 100 with no history it is
        // GONE, and changing setCanGoBack alone shows nothing until the next progress callback.
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, back.getVisibility());
        shadow.setCanGoBack(true);
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertEquals(1, shadow.getGoBackInvocations());

        shadow.setCanGoBack(false);
        // With no history, a click shows the toast and hides the icon without waiting for another
        // progress callback.
        back.performClick();
        assertEquals("没有上一级", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, back.getVisibility());
    }
}
