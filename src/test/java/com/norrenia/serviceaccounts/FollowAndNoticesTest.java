/*
 * Checks that column follow state and RxBus change notices reach the screen. A follow from the
 * home's hot strip and an unfollow from the column grid each send a request to the server and
 * redraw both lists. Posted topic and author changes redraw the feed rows. The tests use the base
 * class's helpers to wait on the main looper and read rows.
 */
package com.norrenia.serviceaccounts;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrenia.serviceaccounts.manager.RxBusNotifyManager;
import com.norrenia.serviceaccounts.manager.UserStateCacheManager;
import com.norrenia.serviceaccounts.ui.activity.ServiceMainActivity;
import com.norrenia.serviceaccounts.view.recycler.recyclerholder.NormalMessageItemHolder;

import org.junit.Test;

public class FollowAndNoticesTest extends ServiceAccountsTestBase {

    private static String text(View tile, int id) {
        return ((TextView) tile.findViewById(id)).getText().toString();
    }

    /**
     * Following from the strip and unfollowing from the grid reach the server, and both
     * lists show the column's new state.
     */
    @Test
    public void followAndUnfollowColumnsFromStripAndGrid() {
        signIn();
        ServiceMainActivity home = openHome();
        RecyclerView strip = home.findViewById(R.id.hot_account_list);
        waitUntil(() -> strip.getAdapter().getItemCount() == 3);
        assertEquals("关注", text(row(strip, 1), R.id.follow));

        row(strip, 1).findViewById(R.id.follow).performClick();
        awaitRequest("POST", "/community/columns/3/follow");
        waitUntil(() -> "已关注".equals(text(row(strip, 1), R.id.follow)));
        // Strip tile 1 is column 3, the one the POST above names; the count is read only after the
        // label has changed.
        assertEquals("3401人关注", text(row(strip, 1), R.id.item_count));

        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView grid = home.findViewById(R.id.grid_recycler);
        waitUntil(() -> grid.getAdapter().getItemCount() == 5);
        assertEquals("已关注", text(row(grid, 0), R.id.follow));
        // Grid row 0 is column 1, which starts followed. HomeTest reads 1200 followers for it, so
        // the unfollow here should leave 1199.
        row(grid, 0).findViewById(R.id.follow).performClick();
        awaitRequest("DELETE", "/community/columns/1/follow");
        waitUntil(() -> "关注".equals(text(row(grid, 0), R.id.follow)));
        assertEquals("1199人关注", text(row(grid, 0), R.id.item_count));
        // The strip's first tile shows the same column 1, so the grid's unfollow must reach the
        // strip as well, not only the list that was tapped.
        waitUntil(() -> "关注".equals(text(row(strip, 0), R.id.follow)));
    }

    /** A changed topic and a changed author follow, posted on RxBus, redraw the feed. */
    @Test
    public void changeNoticesRedrawTheFeed() {
        ServiceMainActivity home = openHome();
        RecyclerView topics = home.findViewById(R.id.content_recycler);
        // The server's data is changed first, so the reload that the notice starts returns a like
        // count of 50, a value the row could not show otherwise.
        server.data.getAsJsonObject("serviceaccounts").getAsJsonArray("topics").get(0)
                .getAsJsonObject().addProperty("like_count", 50);

        RxBusNotifyManager.notifyTopicChanged(1);
        waitUntil(() -> "50".contentEquals(holder(topics, 0).mDianzanCountInBottom.getText()));

        assertEquals("+关注", holder(topics, 1).mFollow.getText().toString());
        // The redraw reads author 102's follow state from UserStateCacheManager, set here. It is
        // cleared afterwards so later tests start with that author unfollowed.
        UserStateCacheManager.setFollowed(102, true);
        RxBusNotifyManager.notifyAuthorFollowChanged(102);
        waitUntil(() -> "已关注".contentEquals(holder(topics, 1).mFollow.getText()));
        UserStateCacheManager.setFollowed(102, false);
    }

    private static NormalMessageItemHolder holder(RecyclerView list, int position) {
        // row scrolls to the position and lays the list out. Without it,
        // findViewHolderForAdapterPosition can return null for a row that is off screen or not yet
        // bound.
        row(list, position);
        return (NormalMessageItemHolder) list.findViewHolderForAdapterPosition(position);
    }
}
