/*
 * Tests the 政声 screen inside a WhiteTopBarActivity. The screen has a RecyclerView of leader rows,
 * each with a grid of sub-column cells, above a paging news list, all filled from the StubServer
 * on io threads. open starts the activity through the app and builds it from the recorded intent.
 * openLoaded also waits for two rows and ten news items and lays out the window, so list children
 * exist. Clicks are checked through the next started intent, and some tests build that intent into
 * a page to see what it loads. findWebView and findListView are also used by other fragment tests.
 */
package com.ds.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.App;
import com.ds.app.R;
import com.ds.app.TestApp;
import com.ds.app.Wait;
import com.ds.app.view.MyListView;
import com.ds.server.StubServer;
import com.google.gson.JsonObject;
import com.norrenia.core.common.act.WhiteTopBarActivity;
import com.norrenia.lzcms.liveroom.fragment.BaseAndroidWebFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class ZhengShengFragmentTest {

    /**
     * Set by open, and every view helper reads from it, so open must run first.
     */
    private WhiteTopBarActivity activity;

    private void open() {
        TestApp.awaitStart();
        WhiteTopBarActivity.startAct(App.getInstance(), ZhengShengFragment.class.getName(), "政声", "",
                ZhengShengFragment.newInstance(1, "news", 0, TestApp.server.url() + "img/top.png").getArguments());
        activity = Robolectric.buildActivity(WhiteTopBarActivity.class, nextStarted()).setup().get();
    }

    private void openLoaded() {
        open();
        // Ten news items is the first page. Wait.until idles the main looper before each check, so
        // the io results get posted to the lists.
        Wait.until(() -> rows().getAdapter().getItemCount() == 2 && news().getCount() == 10);
        // Without this layout pass the ListView and the GridViews have no children, and getChildAt
        // returns null.
        Wait.layout(activity.getWindow().getDecorView());
    }

    private static Intent nextStarted() {
        return shadowOf(App.getInstance()).getNextStartedActivity();
    }

    private RecyclerView rows() {
        return activity.findViewById(R.id.recycler_zhengshen);
    }

    private MyListView news() {
        return activity.findViewById(R.id.btm_zhengsheng_list);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String root() {
        return TestApp.server.url().substring(0, TestApp.server.url().length() - 1);
    }

    @Test
    public void showsTheLeaderRowsWithTheirGridsAndTheNewsListWhichPagesOn() {
        openLoaded();

        View secretary = rows().getChildAt(0);
        assertEquals("张明", text(secretary, R.id.item_zs_name));
        assertEquals("县委书记", text(secretary, R.id.item_zs_job));
        GridView grid = secretary.findViewById(R.id.item_zhengsheng_gv);
        // The first row's grid has two cells and the second row's grid has one.
        assertEquals(2, grid.getCount());
        assertEquals("重要讲话", text(grid.getChildAt(1), R.id.item_inner_grid_name));
        View mayor = rows().getChildAt(1);
        assertEquals("王磊", text(mayor, R.id.item_zs_name));
        assertEquals(1, ((GridView) mayor.findViewById(R.id.item_zhengsheng_gv)).getCount());

        assertEquals(View.VISIBLE, news().getVisibility());
        View first = news().getChildAt(0);
        assertEquals("全县项目建设推进会召开", text(first, R.id.news_list_item_title));
        assertEquals("1.2万浏览", text(first, R.id.news_list_item_look));
        // a text-only entry shows no picture; a video shows the duration from its detail
        assertEquals(View.GONE, news().getChildAt(1).findViewById(R.id.news_list_item_img).getVisibility());
        assertEquals("01:35", text(news().getChildAt(3), R.id.news_list_item_duration));
        // The first news request asks for page 1 of column 11.
        assertEquals("1", TestApp.server.received("/cms/columns/11/contents").get(0).param("page"));

        SmartRefreshLayout refresh = activity.findViewById(R.id.smart_refresh_layout);
        // Loading more asks for page 2, which brings two more items: the count goes from 10 to 12.
        refresh.autoLoadMore();
        Wait.until(() -> news().getCount() == 12);
        assertEquals("2", TestApp.server.received("/cms/columns/11/contents").get(1).param("page"));
        // the load has ended: the next one may start
        assertTrue(refresh.autoLoadMore());
    }

    @Test
    public void aNewsItemOpensItsDetailAndGreysItsTitleAndAnAdOpensItsPoster() {
        openLoaded();

        View first = news().getChildAt(0);
        // The id passed, 1001, is the content id that ends up in the detail address
        // /mweb/cms/detail/1001. The click also sets that row's title to
        // news_item_title_forget_color.
        news().performItemClick(first, 0, 1001);
        assertEquals(ContextCompat.getColor(activity, R.color.news_item_title_forget_color),
                ((TextView) first.findViewById(R.id.news_list_item_title)).getCurrentTextColor());
        Intent detail = nextStarted();
        assertEquals(NewsWebVoteFragment.class.getName(), detail.getStringExtra(WhiteTopBarActivity.KEY_FRAGMENT));
        assertEquals(root() + "/mweb/cms/detail/1001", detail.getStringExtra(BaseAndroidWebFragment.WEB_URL));

        // The item at position 2 is an ad. Its id, 1003, goes into the poster address, and the
        // click is reported to /ad/ads/1003/click with show_id 77 and place 4. That report is sent
        // asynchronously, so the test waits for it.
        news().performItemClick(news().getChildAt(2), 2, 1003);
        Intent poster = nextStarted();
        assertEquals(NewsWebVoteFragment.class.getName(), poster.getStringExtra(WhiteTopBarActivity.KEY_FRAGMENT));
        assertEquals(root() + "/mweb/ad/1003", poster.getStringExtra(BaseAndroidWebFragment.WEB_URL));
        Wait.until(() -> !TestApp.server.received("/ad/ads/1003/click").isEmpty());
        StubServer.Request click = TestApp.server.received("/ad/ads/1003/click").get(0);
        assertEquals("77", click.param("show_id"));
        assertEquals("4", click.param("place"));

        // the poster page loads its address
        WhiteTopBarActivity page = Robolectric.buildActivity(WhiteTopBarActivity.class, poster).setup().get();
        // Building the poster intent into a page shows that the page loads the WEB_URL it was
        // given.
        assertEquals(root() + "/mweb/ad/1003", shadowOf(findWebView(page.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void aRowsResumeAndGridCellsOpenTheirPagesAndACellShowsItsColumnsNews() {
        openLoaded();
        View secretary = rows().getChildAt(0);

        // The resume link opens BaseAndroidWebFragment titled 简历 at /mweb/resume/12, the same id
        // that the "more" test uses for this row's column.
        secretary.findViewById(R.id.item_zs_jianli).performClick();
        Intent resume = nextStarted();
        assertEquals(BaseAndroidWebFragment.class.getName(), resume.getStringExtra(WhiteTopBarActivity.KEY_FRAGMENT));
        assertEquals("简历", resume.getStringExtra(WhiteTopBarActivity.KEY_TITLE));
        assertEquals(root() + "/mweb/resume/12", resume.getStringExtra(BaseAndroidWebFragment.WEB_URL));

        ((GridView) secretary.findViewById(R.id.item_zhengsheng_gv)).getChildAt(0).performClick();
        // A grid cell opens HeadLinePtrFragment with the cell's own column id 121, the type "news"
        // and slideId 901.
        Intent cell = nextStarted();
        assertEquals(HeadLinePtrFragment.class.getName(), cell.getStringExtra(WhiteTopBarActivity.KEY_FRAGMENT));
        assertEquals("工作动态", cell.getStringExtra(WhiteTopBarActivity.KEY_TITLE));
        assertEquals(121, cell.getLongExtra("id", 0));
        assertEquals("news", cell.getStringExtra("type"));
        assertEquals(901, cell.getLongExtra("slideId", 0));

        WhiteTopBarActivity page = Robolectric.buildActivity(WhiteTopBarActivity.class, cell).setup().get();
        // The opened list fetches that column's news, which holds one item.
        Wait.until(() -> findListView(page.getWindow().getDecorView()).getCount() == 1);
        Wait.layout(page.getWindow().getDecorView());
        assertEquals("书记督导重点项目", text(findListView(page.getWindow().getDecorView()).getChildAt(0), R.id.news_list_item_title));
    }

    @Test
    public void moreOnARowOpensTheListOfThatRowsOwnColumnUnderItsName() {
        // Adds one news item to column 12 before the screen opens, so the first row's own column
        // list has exactly that item to show.
        JsonObject talk = new JsonObject();
        talk.addProperty("id", 1202);
        talk.addProperty("column_id", 12);
        talk.addProperty("title", "书记接待群众来访");
        talk.addProperty("type", "news");
        TestApp.server.data.getAsJsonArray("cms_contents").add(talk);
        openLoaded();

        // "More" opens the row's own column, id 12, titled with the row's job title.
        rows().getChildAt(0).findViewById(R.id.item_zs_more).performClick();
        Intent more = nextStarted();
        assertEquals(HeadLinePtrFragment.class.getName(), more.getStringExtra(WhiteTopBarActivity.KEY_FRAGMENT));
        assertEquals("县委书记", more.getStringExtra(WhiteTopBarActivity.KEY_TITLE));
        assertEquals(12, more.getLongExtra("id", 0));
        assertEquals("news", more.getStringExtra("type"));

        WhiteTopBarActivity page = Robolectric.buildActivity(WhiteTopBarActivity.class, more).setup().get();
        Wait.until(() -> findListView(page.getWindow().getDecorView()).getCount() == 1);
        Wait.layout(page.getWindow().getDecorView());
        assertEquals("书记接待群众来访", text(findListView(page.getWindow().getDecorView()).getChildAt(0), R.id.news_list_item_title));
    }

    @Test
    public void theFirstNewsPageLoadsEvenWhenIoWorkStartsAtOnce() {
        // io work then runs inside subscribe, before the column callback goes on
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The finally block resets RxJavaPlugins, so the trampoline io scheduler does not leak
        // into other tests in the same JVM.
        try {
            open();
            Wait.until(() -> rows().getAdapter().getItemCount() == 2);
            // With io work on the trampoline, the news fetch has already finished by the time the
            // rows are in, so its count is checked with no further wait.
            assertEquals(10, news().getCount());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void aFailedColumnFetchEndsTheRefreshWithNoRows() {
        // Without cms_columns in the server data, the column request fails.
        TestApp.server.data.remove("cms_columns");
        open();
        SmartRefreshLayout refresh = activity.findViewById(R.id.smart_refresh_layout);
        // Waiting for the first column request before triggering the refresh makes a request count
        // of 2 belong to the refresh.
        Wait.until(() -> !TestApp.server.received("/cms/columns").isEmpty());
        refresh.autoRefresh();
        // the refresh has ended once the next one may start
        Wait.until(() -> TestApp.server.received("/cms/columns").size() == 2 && refresh.autoRefresh());
        // After the failed fetch there are no rows, and the news list stays hidden.
        assertEquals(0, rows().getAdapter().getItemCount());
        assertEquals(View.GONE, news().getVisibility());
    }

    static android.webkit.WebView findWebView(View view) {
        return find(view, android.webkit.WebView.class);
    }

    static ListView findListView(View view) {
        return find(view, ListView.class);
    }

    /**
     * Searches depth first, checking the root itself before its children in child order, and
     * returns the first view of the type or null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
