/*
 * Opens PublishListFragment for one user inside DefaultFragmentActivity. It checks that the
 * fragment loads that user's first page of posts from the server in the expected order.
 */
package com.norrenia.serviceaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.norrenia.core.base.activity.DefaultFragmentActivity;
import com.norrenia.serviceaccounts.ui.fragment.PublishListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PublishListTest extends ServiceAccountsTestBase {

    /**
     * Takes the arguments newInstance builds and hands them through DefaultFragmentActivity's
     * intent, which hosts the fragment by class name; the list is returned for the test to wait
     * on.
     */
    private RecyclerView open(long userId) {
        Bundle args = PublishListFragment.newInstance(userId).getArguments();
        Intent intent = DefaultFragmentActivity.getIntent(RuntimeEnvironment.getApplication(),
                PublishListFragment.class.getName(), args);
        DefaultFragmentActivity page = Robolectric.buildActivity(DefaultFragmentActivity.class, intent).setup().get();
        return page.findViewById(R.id.recycler_content);
    }

    /** One user's posts, newest first. */
    @Test
    public void listsOneUsersPosts() {
        RecyclerView posts = open(101);
        waitUntil(() -> posts.getAdapter().getItemCount() == 3);
        // The page query value is prefixed with 'page=', so a missing value fails as 'page=null'.
        assertEquals("page=1", "page=" + awaitRequest("GET", "/community/users/101/topics").query.get("page"));
        assertTrue(texts(row(posts, 0)).contains("夏季防溺水安全提示"));
        assertTrue(texts(row(posts, 2)).contains("电动车登记上牌指南"));
    }
}
