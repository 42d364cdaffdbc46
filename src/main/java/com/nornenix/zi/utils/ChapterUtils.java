/*
 * Holds one process-wide chapter list: set replaces its contents, and get returns that same live
 * list rather than a copy, so earlier callers see later changes.
 */
package com.nornenix.zi.utils;

import com.nornenix.zi.ui.entity.Chapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The chapter list of the book being read, handed from ReadPreActivity to ReadActivity.
 */
public class ChapterUtils {
    private static final List<Chapter> sChapters = new ArrayList<>();

    public static void set(List<Chapter> chapters) {
        sChapters.clear();
        sChapters.addAll(chapters);
    }

    public static List<Chapter> get() {
        return sChapters;
    }
}
