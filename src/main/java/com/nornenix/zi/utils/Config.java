/*
 * Reads and writes the reader settings in the "config" preferences file, and each getter returns a
 * fixed default while its key was never set. Instances are thin wrappers made on every getInstance
 * call. Their shared state is the preferences file and the static typeface cache, so a setting
 * written through one instance is seen through every other. Setters use apply, which updates the
 * in-memory values at once and writes to disk later.
 */
package com.nornenix.zi.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import com.nornenix.zi.App;
import com.nornenix.zi.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Reading settings kept in SharedPreferences: background 0 to 5, page mode 0 to 3 (simulation,
 * cover, slide, none), spacing 1 to 3, font size in px, typeface path under assets ("" the
 * default typeface) and night mode.
 */
public class Config {
    private static final String BOOK_BG = "book_bg";
    private static final String PAGE_MODE = "page_mode";
    private static final String FONT_SPACE = "font_space";
    private static final String FONT_SIZE = "font_size";
    private static final String TYPEFACE = "typeface";
    private static final String NIGHT = "night";

    /**
     * Typefaces loaded from assets, keyed by path and kept for the process, so each font file is
     * read only once across all Config instances.
     */
    private static final Map<String, Typeface> sTypefaces = new HashMap<>();
    private final Context mContext;
    private final SharedPreferences mPreferences;

    private Config(Context context) {
        mContext = context;
        mPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** The application's settings; the system keeps one SharedPreferences a name. */
    public static Config getInstance() {
        return new Config(App.getContext());
    }

    public int getBookBgType() {
        return mPreferences.getInt(BOOK_BG, 0);
    }

    public void setBookBg(int type) {
        mPreferences.edit().putInt(BOOK_BG, type).apply();
    }

    public int getPageMode() {
        return mPreferences.getInt(PAGE_MODE, 0);
    }

    public void setPageMode(int mode) {
        mPreferences.edit().putInt(PAGE_MODE, mode).apply();
    }

    public int getFontSpace() {
        // Default spacing is 2, the middle of the 1 to 3 range and the same value PageView starts
        // with.
        return mPreferences.getInt(FONT_SPACE, 2);
    }

    public void setFontSpace(int space) {
        mPreferences.edit().putInt(FONT_SPACE, space).apply();
    }

    /** Defaults to a third of the way from the smallest to the largest reading size. */
    public float getFontSize() {
        float min = mContext.getResources().getDimension(R.dimen.reading_min_text_size);
        float max = mContext.getResources().getDimension(R.dimen.reading_max_text_size);
        // The default is computed on every call and never stored; with a minimum of 30px and a
        // maximum of 60px it comes to 30 + 30 / 3 = 40px.
        return mPreferences.getFloat(FONT_SIZE, min + (max - min) / 3);
    }

    public void setFontSize(float size) {
        mPreferences.edit().putFloat(FONT_SIZE, size).apply();
    }

    public String getTypefacePath() {
        return mPreferences.getString(TYPEFACE, "");
    }

    public void setTypeface(String path) {
        mPreferences.edit().putString(TYPEFACE, path).apply();
    }

    public Typeface getTypeface() {
        return getTypeface(getTypefacePath());
    }

    public Typeface getTypeface(String path) {
        // An empty path means the system default face, which is returned without touching the
        // cache.
        if (path.isEmpty()) {
            return Typeface.DEFAULT;
        }
        Typeface typeface = sTypefaces.get(path);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(mContext.getAssets(), path);
            sTypefaces.put(path, typeface);
        }
        return typeface;
    }

    public boolean isNight() {
        return mPreferences.getBoolean(NIGHT, false);
    }

    public void setNight(boolean night) {
        mPreferences.edit().putBoolean(NIGHT, night).apply();
    }
}
