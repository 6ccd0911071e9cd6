package com.norrenia.procamera.ui.fragment;

import static com.norrenia.procamera.ui.fragment.PaikePages.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ds.app.TestApp;
import com.norrenia.core.rx.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FullVideoFragmentTest {
    private final PaikePages pages = new PaikePages();

    @Before
    public void setUp() {
        TestApp.awaitStart();
    }

    @After
    public void tearDown() {
        pages.closeAll();
    }

    @Test
    public void opensShowsDetailsAndPlays() {
        List<String> posted = new ArrayList<>();
        RxBus.getInstance().toObserverable(Intent.class).subscribe(intent -> posted.add(intent.getAction()));

        FullVideoFragment page = pages.open(42, 5000);

        assertEquals("江边的日落", page.actDesTxt.getText().toString());
        assertEquals("川南拍客", page.actUserName.getText().toString());
        assertEquals("来自四川", page.actUserIp.getText().toString());
        assertEquals("风景,日落", page.actFlagName.getText().toString());
        assertEquals("5", page.actPraiseNumberTx.getText().toString());
        assertEquals(View.VISIBLE, page.fullBtn.getVisibility());
        assertTrue(page.fullIjkVideoPlayer.getCurrentPosition() >= 5000);
        assertEquals(15000, page.fullIjkVideoPlayer.getDuration());
        assertTrue(posted.contains("AUDIO_PLAYING_PAUSE"));
    }
}
