package com.norrenia.core.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.norrenia.core.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyRefreshHeadTest {

    @Test
    public void aRefreshLayoutShowsTheHeaderWhileRefreshing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        layout.addView(new TextView(activity));
        activity.setContentView(layout);
        boolean[] refreshed = {false};
        layout.setOnRefreshListener(refreshLayout -> refreshed[0] = true);
        layout.setRefreshHeader(new MyRefreshHead(activity));
        View header = layout.getChildAt(0);
        assertEquals(activity.getString(R.string.refresh_header_text),
                ((TextView) ((android.view.ViewGroup) header).getChildAt(1)).getText().toString());
        assertEquals(View.GONE, header.getVisibility());

        layout.autoRefresh();
        assertTrue(refreshed[0]);
        assertEquals(View.VISIBLE, header.getVisibility());

        layout.finishRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, header.getVisibility());
    }
}
