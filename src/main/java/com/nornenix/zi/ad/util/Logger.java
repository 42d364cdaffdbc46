/*
 * Writes a debug-level message to the Android log under the given tag.
 */
package com.nornenix.zi.ad.util;

import android.util.Log;

public class Logger {
    public static void outPut(String tag, String msg) {
        Log.d(tag, msg);
    }
}
