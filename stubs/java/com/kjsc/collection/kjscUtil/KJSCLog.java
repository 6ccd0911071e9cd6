package com.kjsc.collection.kjscUtil;

/**
 * Stand-in for the new SC collection SDK's log switch (com.kjsc.collection), which no registry
 * serves: it keeps the level that was set.
 */
public class KJSCLog {

    public static int level;

    public static void setLevel(int level) {
        KJSCLog.level = level;
    }
}
