/*
 * Wraps the "zi" preferences file. Each getInstance makes a new wrapper over the same shared file,
 * and writes use apply.
 */
package com.nornenix.zi.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.nornenix.zi.App;

public class SharedPreUtils {
    private final SharedPreferences mPreferences;

    private SharedPreUtils(Context context) {
        mPreferences = context.getSharedPreferences("zi", Context.MODE_PRIVATE);
    }

    /** The application's preferences; the system keeps one SharedPreferences a name. */
    public static SharedPreUtils getInstance() {
        return new SharedPreUtils(App.getContext());
    }

    public String getString(String key) {
        // A missing key reads as "", so an absent USER_ID cannot be told apart from a stored empty
        // string.
        return mPreferences.getString(key, "");
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int def) {
        return mPreferences.getInt(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return mPreferences.getBoolean(key, def);
    }
}
