package com.norrenia.core.common.view;

import static org.junit.Assert.assertEquals;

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
    public void theHeaderShowsTheRefreshText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View header = new MyRefreshHead(activity).getView();
        assertEquals(activity.getString(R.string.refresh_header_text),
                ((TextView) ((android.view.ViewGroup) header).getChildAt(1)).getText().toString());
    }
}
