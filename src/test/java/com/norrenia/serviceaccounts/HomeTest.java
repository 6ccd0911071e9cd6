/*
 * Drives the service-accounts home against the test server. It covers launching through
 * ServiceAccountManager, the hot tab's column strip, announcement banner and paged topic list, the
 * column grid tab, banner taps, and the error shown when the server is down. Each test builds its
 * activities with Robolectric and waits on the main looper for answers from io threads. It then
 * checks the screen and the requests the server recorded.
 */
package com.norrenia.serviceaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrenia.core.common.view.banner.SimpleImageBanner;
import com.norrenia.serviceaccounts.manager.ServiceAccountManager;
import com.norrenia.serviceaccounts.ui.activity.ServiceAccountContentListActivity;
import com.norrenia.serviceaccounts.ui.activity.ServiceMainActivity;
import com.norrenia.serviceaccounts.view.PagerSlidingTabStrip;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class HomeTest extends ServiceAccountsTestBase {

    /** Launch opens the home with its two tabs, using the token and host handed over. */
    @Test
    public void launchOpensTheHomeWithTwoTabs() {
        // launch needs a calling activity. Robolectric only records the intent it starts, so the
        // home is then built from that intent by the test itself.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceAccountManager.Host host = new ServiceAccountManager.Host();
        host.setServiceHost(server.url() + "community");
        ServiceAccountManager.getInstance().launch(caller, "token-2", host);

        Intent started = shadowOf(caller).getNextStartedActivity();
        ServiceMainActivity home = Robolectric.buildActivity(ServiceMainActivity.class, started).setup().get();

        PagerSlidingTabStrip tabs = home.findViewById(R.id.tabs);
        // texts joins the visible TextViews with a trailing '|', so two tab titles read as 'A|B|'.
        assertEquals("热门|政务号|", texts(tabs));
        assertEquals(2, ((ViewPager) home.findViewById(R.id.viewpager)).getAdapter().getCount());
        // The header carries 'token-2', the token given to launch. The base class signed everyone
        // out before the test, so the token can only come from launch.
        assertEquals("Bearer token-2", awaitRequest("GET", "/community/user/info").header("Authorization"));
        awaitRequest("GET", "/community/columns");
    }

    /**
     * The strip shows the chosen columns, the banner the first announcement, the list the
     * newest topics; loading more appends page 2; a tile opens that column's list.
     */
    @Test
    public void hotFeedShowsColumnsAnnouncementsAndPagedTopics() {
        ServiceMainActivity home = openHome();
        RecyclerView strip = home.findViewById(R.id.hot_account_list);
        RecyclerView topics = home.findViewById(R.id.content_recycler);
        waitUntil(() -> strip.getAdapter().getItemCount() == 3);
        SimpleImageBanner banner = home.findViewById(R.id.banner);
        waitUntil(() -> texts(banner).contains("防汛应急通知"));

        assertEquals(10, topics.getAdapter().getItemCount());
        assertTrue(texts(row(topics, 0)).contains("夏季防溺水安全提示"));
        // The first recorded /community/topics request is the first page: page 1 of size 10,
        // matching the 10 rows counted above.
        assertEquals("page=1 size=10", pageOf(server.received("/community/topics").get(0)));

        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) home.findViewById(R.id.refresh_layout)).autoLoadMore();
        waitUntil(() -> topics.getAdapter().getItemCount() == 12);
        assertEquals("page=2 size=10", pageOf(server.received("/community/topics").get(1)));

        // Tapping strip tile 1 starts that column's topic list. As with launch, only the intent is
        // recorded, so the list activity is built from it.
        row(strip, 1).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ServiceAccountContentListActivity.class.getName(), open.getComponent().getClassName());
        ServiceAccountContentListActivity list = Robolectric.buildActivity(ServiceAccountContentListActivity.class, open).setup().get();
        RecyclerView columnTopics = list.findViewById(R.id.recycler_content);
        waitUntil(() -> columnTopics.getAdapter().getItemCount() == 3);
        // The title is waited for rather than asserted, since it may appear only after the
        // column's answer arrives.
        waitUntil(() -> "问政木川".contentEquals(((TextView) list.findViewById(R.id.title)).getText()));
    }

    /** The column grid shows every column with its name and follower count. */
    @Test
    public void columnGridShowsAllColumns() {
        ServiceMainActivity home = openHome();
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView grid = home.findViewById(R.id.grid_recycler);
        waitUntil(() -> grid.getAdapter().getItemCount() == 5);
        assertEquals("市公安局", ((TextView) row(grid, 0).findViewById(R.id.item_type)).getText().toString());
        assertEquals("1200人关注", ((TextView) row(grid, 0).findViewById(R.id.item_count)).getText().toString());
        assertEquals(View.GONE, row(grid, 1).findViewById(R.id.item_mark).getVisibility());
    }

    /**
     * A web announcement opens its page through the app; a topic announcement opens that
     * topic's page.
     */
    @Test
    public void bannerOpensAnnouncements() {
        ServiceMainActivity home = openHome();
        SimpleImageBanner banner = home.findViewById(R.id.banner);
        waitUntil(() -> texts(banner).contains("防汛应急通知"));

        // The first announcement is a web notice. Its tap opens mweb/notice/1 under the server's
        // address.
        banner.performClick();
        assertEquals(server.url() + "mweb/notice/1", shadowOf(home).getNextStartedActivity().getDataString());

        // Advancing the main looper's clock by 5 seconds lets the banner turn to the second
        // announcement, which the assertion below needs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(texts(banner).contains("热议：小区路灯"));
        banner.performClick();
        // The topic announcement fetches topic 3 first and starts the page after that answer. So
        // the test waits for the request, then peeks without consuming until the intent exists.
        awaitRequest("GET", "/community/topics/3");
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(server.url() + "mweb/topic/3", shadowOf(home).getNextStartedActivity().getDataString());
    }

    /** Without the server the feed reports the failure and stays empty. */
    @Test
    public void unreachableServerShowsAnError() {
        // The server is stopped before the home opens, so the feed request fails. The home is
        // built directly, because openHome waits for rows that would never come.
        server.stop();
        ServiceMainActivity home = Robolectric.buildActivity(ServiceMainActivity.class).setup().get();
        waitUntil(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.content_recycler)).getAdapter().getItemCount());
    }

    /**
     * Formats a recorded request's page and size query values as 'page=P size=S' for a one-line
     * comparison.
     */
    private static String pageOf(com.ds.server.StubServer.Request request) {
        return "page=" + request.query.get("page") + " size=" + request.query.get("size");
    }
}
