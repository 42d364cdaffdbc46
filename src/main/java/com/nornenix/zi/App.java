/*
 * Keeps the application context in a static field set in onCreate, so helpers that have no context
 * of their own can reach it; getContext returns null until onCreate has run.
 */
package com.nornenix.zi;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for the utilities that are reached without one
 * (SharedPreUtils, Config, FileUtil, RequestManager).
 */
public class App extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
