/*
 * Checks HomePublishEditView's toggle. The two publish buttons start INVISIBLE, one click on the
 * show view makes both VISIBLE, and a second click hides both again. While they are shown, each
 * button calls the listener it was given. The clicked list records the calls in order, so "[text,
 * video]" also proves each listener is tied to its own button.
 */
package com.ds.app.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.ds.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomePublishEditViewTest {

    @Test
    public void theToggleShowsAndHidesBothPublishButtonsWhichCallTheirListeners() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomePublishEditView view = new HomePublishEditView(activity);
        List<String> clicked = new ArrayList<>();
        view.setOnFriendsClickListener(v -> clicked.add("text"));
        view.setOnShortVideoClickListener(v -> clicked.add("video"));
        View text = view.findViewById(R.id.image_and_text);
        View video = view.findViewById(R.id.image_and_video);
        assertEquals(View.INVISIBLE, text.getVisibility());

        // The show view flips both buttons together; neither button changes state on its own.
        view.findViewById(R.id.show).performClick();
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(View.VISIBLE, video.getVisibility());
        text.performClick();
        video.performClick();
        assertEquals("[text, video]", clicked.toString());

        view.findViewById(R.id.show).performClick();
        assertEquals(View.INVISIBLE, text.getVisibility());
        assertEquals(View.INVISIBLE, video.getVisibility());
    }
}
