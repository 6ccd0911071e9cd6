package com.norrenia.core.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public class ThreadDispatchUtil {

    /**
     * Runs the runnable on the main thread after the delay in milliseconds.
     */
    public static void dispatch_after(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
