/*
 * Sends every message under the tag ModernZhDict, the tag AdsTest filters its log counts on.
 */
package util;

import android.util.Log;

/**
 * The app's log, written to android.util.Log under one tag.
 */
public abstract class Logger {

    private static final String TAG = "ModernZhDict";

    /**
     * log writes at verbose level, the lowest of the four.
     */
    public static void log(String msg) {
        Log.v(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }
}
