/*
 * Runs PagerActivity once, with no assertions, as a command rather than a check. It builds
 * ContentModels from the ids property and routes them through RouteCenter from a bare activity. It
 * then builds the pager from the recorded intent, pumps the main looper, and lays the window out
 * at a fixed phone size. Finally it walks the visible page's views for text and draws the decor
 * view into a bitmap.
 */
package com.norrenia.procamera.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ds.app.TestApp;
import com.norrenia.modulecommon.RouteCenter;
import com.norrenia.modulecommon.procamera.model.ContentModel;
import com.norrenia.procamera.ui.fragment.FullVideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * The start command of the short-video pager (README): opens PagerActivity the way a list of
 * short videos does, through the router, with the contents of -Dids (comma-separated, default
 * 42,43) at page -Dposition (default 0), against the server stand-in; prints the texts of the page
 * in view (the pager keeps its neighbours too) and writes target/screen-PagerActivity.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PagerStartRunner {

    @Test
    public void start() throws Exception {
        TestApp.awaitStart();
        ArrayList<ContentModel> contents = new ArrayList<>();
        // Each comma-separated id is trimmed, so "42, 43" works too; an id that is not a number
        // makes parseLong throw and fails the run, and titles are left empty.
        for (String id : System.getProperty("ids", "42,43").split(",")) {
            contents.add(new ContentModel(Long.parseLong(id.trim()), ""));
        }
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // Type, theme id and from-type are 0, the activity name is empty and the start time is 0,
        // since nothing here reads them back; position must parse as an int or the run fails.
        RouteCenter.procameraRouter().routeContentList(list, 0, 0, "", Integer.parseInt(System.getProperty("position", "0")),
                contents, 0, 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The pager is built straight from the intent with setup(), which takes it through create,
        // start and resume.
        PagerActivity pager = Robolectric.buildActivity(PagerActivity.class, intent).setup().get();
        // Twenty rounds of running queued main-thread work, with real 100 ms sleeps between them,
        // give background loading about two seconds to post its results back before anything is
        // measured.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        View root = pager.getWindow().getDecorView();
        // The layout is done by hand at exactly 1080 by 1920, the same size as the bitmap below,
        // so the drawing fills the whole image.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("== " + PagerActivity.class.getName() + " ==");
        for (Fragment page : pager.getSupportFragmentManager().getFragments()) {
            // getUserVisibleHint selects the page in view, so the texts of neighbouring pages held
            // as fragments are not printed.
            if (page instanceof FullVideoFragment && page.getUserVisibleHint()) printTexts(page.getView());
        }
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so the file lands under target in the working directory of the
        // run; the quality value 100 has no effect for PNG, which is lossless.
        File png = new File("target/screen-PagerActivity.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== written " + png.getAbsolutePath() + " ==");
    }

    /** The visible texts under the view. */
    private static void printTexts(View view) {
        // A view that is invisible or gone is skipped together with its whole subtree, even if its
        // children are marked visible; empty texts are not printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // Children are walked in child order, depth first, so texts print in the order the view
        // tree holds them.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
