/*
 * Checks, with a Robolectric activity as context, that the refresh header builds its view once and
 * hands back that same view when asked again. The view's second child carries the refresh header
 * text resource, and the header reports a spinner style for the refresh layout to use.
 */
package com.norrenia.core.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.norrenia.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyRefreshHeadTest {

    @Test
    public void theHeaderShowsTheRefreshTextInOneViewWithAStyle() {
        // setup() takes the activity through create, start and resume, so its context can inflate
        // views and resolve string resources.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyRefreshHead head = new MyRefreshHead(activity);
        View header = head.getView();
        assertEquals(activity.getString(R.string.refresh_header_text),
                ((TextView) ((android.view.ViewGroup) header).getChildAt(1)).getText().toString());
        // the layout asks for the view again to measure and place it, and for its style
        assertSame(header, head.getView());
        assertNotNull(head.getSpinnerStyle());
    }
}
