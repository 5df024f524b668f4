/*
 * Keeps the application context in a static field, set during onCreate, for static code to read.
 */
package com.garlavo.modernzhdict;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for code that has no activity at hand.
 */
public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }
}
