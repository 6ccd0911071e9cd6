/*
 * Builds one Intent from system properties and launches the named activity with it under
 * Robolectric. It lets the main looper run for a while, prints the visible text, then renders the
 * window at 1080 by 1920 into a PNG.
 */
package com.ds.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The start command (README): opens the screen named by -Dscreen (an Activity class) with the
 * extras of -Dextras (key=value pairs split by commas; a value "l:5", "i:5" or "b:true" is a long,
 * int or boolean; a key "<extra>/<key>" puts the value into the Bundle extra <extra>), against the
 * server stand-in, prints the texts on screen and writes target/screen-<name>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

    @Test
    public void start() throws Exception {
        TestApp.awaitStart();
        Intent intent = new Intent();
        Map<String, Intent> bundles = new HashMap<>();
        // The empty check is needed because "".split(",") yields one empty pair, and its missing
        // '=' would make substring throw.
        String extras = System.getProperty("extras", "");
        for (String pair : extras.isEmpty() ? new String[0] : extras.split(",")) {
            // The value is everything after the first '=', so "q=a=b" gives key q and value "a=b".
            // A value cannot contain a comma, since pairs are split on commas first.
            String key = pair.substring(0, pair.indexOf('='));
            String value = pair.substring(pair.indexOf('=') + 1);
            Intent target = intent;
            if (key.contains("/")) { // "<extra>/<key>": a value of the Bundle extra <extra>
                // Example: "args/id=l:5,args/t=x" collects id=5L and t="x" in one holder Intent
                // under "args".
                target = bundles.computeIfAbsent(key.substring(0, key.indexOf('/')), name -> new Intent());
                key = key.substring(key.indexOf('/') + 1);
            }
            // Prefixes are checked only at the start of the value; anything else, "5" included,
            // stays a String.
            if (value.startsWith("l:")) target.putExtra(key, Long.parseLong(value.substring(2)));
            else if (value.startsWith("i:")) target.putExtra(key, Integer.parseInt(value.substring(2)));
            else if (value.startsWith("b:")) target.putExtra(key, Boolean.parseBoolean(value.substring(2)));
            else target.putExtra(key, value);
        }
        for (Map.Entry<String, Intent> bundle : bundles.entrySet()) {
            // Each holder's extras Bundle is put on the main intent as the Bundle value of its
            // name.
            intent.putExtra(bundle.getKey(), bundle.getValue().getExtras());
        }
        // Throws if -Dscreen is unset or names a class that is not an Activity.
        Class<? extends Activity> screen = Class.forName(System.getProperty("screen")).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idles the main looper twenty times with 100 ms real-time sleeps in between, so work
        // posted from other threads can run before the screen is read.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + screen.getName() + " ==");
        printTexts(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen-" + screen.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== written " + png.getAbsolutePath() + " ==");
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
