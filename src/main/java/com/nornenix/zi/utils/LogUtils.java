/*
 * Thin wrappers over android.util.Log: info messages take the caller's tag, while errors always go
 * under the fixed tag "zi".
 */
package com.nornenix.zi.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "zi";

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
