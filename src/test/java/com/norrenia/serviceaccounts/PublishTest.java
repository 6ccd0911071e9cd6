/*
 * Covers publishing from the hot tab. A publish-bar button opens a column-picker dialog, and a
 * pick opens the publish page hosted in DefaultFragmentActivity. The post goes to the server and
 * then shows at the top of the feed. A video pick also depends on runtime permissions.
 * chooseColumn sets the home field, which each test then uses to read started intents.
 */
package com.norrenia.serviceaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norrenia.core.base.activity.DefaultFragmentActivity;
import com.norrenia.serviceaccounts.ui.activity.ServiceMainActivity;
import com.norrenia.serviceaccounts.ui.fragment.CommunityPubFileFragment;
import com.norrenia.serviceaccounts.ui.fragment.HotMessageFragment;
import com.norrenia.videorecord.AcvityCameraTabFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PublishTest extends ServiceAccountsTestBase {

    private ServiceMainActivity home;

    /** Taps a publish-bar button and returns the column dialog's list once it shows the cache. */
    private RecyclerView chooseColumn(int button) {
        // The dialog is filled from the columns the home already fetched, so the test waits for
        // that request before tapping the button.
        home = openHome();
        waitUntil(() -> find("GET", "/community/columns") != null);
        home.findViewById(button).performClick();
        // Running the main looper lets the dialog fragment's transaction commit before it is
        // looked up by tag.
        idle();
        Fragment hot = null;
        // The dialog is a child of HotMessageFragment, which sits among the child fragments of the
        // home's first fragment; the loop keeps the last match.
        for (Fragment page : home.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (page instanceof HotMessageFragment) hot = page;
        }
        DialogFragment dialog = (DialogFragment) hot.getChildFragmentManager().findFragmentByTag("PublishSelectionListDialog");
        RecyclerView list = dialog.getDialog().findViewById(R.id.recycler);
        // The adapter may be set only after the dialog shows, so its presence and the 8 rows, type
        // headers and columns together, are awaited.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8);
        return list;
    }

    /**
     * The column dialog lists the columns by type; picking one opens the publish page, whose
     * post reaches the server, and the hot feed then shows it first.
     */
    @Test
    public void publishAPostToAPickedColumn() {
        signIn();
        RecyclerView columns = chooseColumn(R.id.publish_text_image);
        // Rows mix type headers and columns: rows 0 and 4 are types, row 2 is a column. Each row's
        // texts end with '|'.
        assertEquals("政务号|", texts(row(columns, 0)));
        assertEquals("市场监管局|", texts(row(columns, 2)));
        assertEquals("问政|", texts(row(columns, 4)));

        // Picking row 2 opens CommunityPubFileFragment for that column, and the post later carries
        // its id as column_id 2.
        row(columns, 2).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(CommunityPubFileFragment.class.getName(), open.getStringExtra(DefaultFragmentActivity.KEY_FRAGMENT_NAME));
        DefaultFragmentActivity page = Robolectric.buildActivity(DefaultFragmentActivity.class, open).setup().get();
        assertTrue(texts(page.getWindow().getDecorView()).contains("市场监管局"));
        ((EditText) page.findViewById(R.id.pub_content)).setText("人民路菜场秤不准");
        page.findViewById(R.id.pub_send).performClick();

        JsonObject sent = JsonParser.parseString(awaitRequest("POST", "/community/topics").body).getAsJsonObject();
        assertEquals(2, sent.get("column_id").getAsLong());
        // The publish page finishes itself after the post succeeds. The toast and the new first
        // feed row then confirm that the home refreshed.
        waitUntil(page::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        RecyclerView topics = home.findViewById(R.id.content_recycler);
        waitUntil(() -> texts(row(topics, 0)).contains("人民路菜场秤不准"));
    }

    /** A video post opens the camera page only with the camera, audio and storage permissions. */
    @Test
    public void videoPostNeedsThePermissions() {
        RecyclerView columns = chooseColumn(R.id.publish_text_video);
        // Without granted permissions, the pick only shows the toast, so getNextStartedActivity
        // returns null.
        row(columns, 1).performClick();
        assertEquals("没有相机、录音和存储权限，无法拍摄", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Robolectric reports runtime permissions as denied until they are granted on the
        // application's shadow. All four are granted together here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // chooseColumn opens a fresh home and dialog and replaces the home field, so the next
        // intent is read from the new home.
        columns = chooseColumn(R.id.publish_text_video);
        row(columns, 1).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(AcvityCameraTabFragment.class.getName(), open.getStringExtra(DefaultFragmentActivity.KEY_FRAGMENT_NAME));
        // The camera page's arguments carry the picked column's id: 1 for row 1.
        assertEquals(1L, open.getBundleExtra(DefaultFragmentActivity.KEY_FRAGMENT_ARGS).getLong("id"));
    }
}
