/*
 * Reads and writes cached chapter text as UTF-8 files. All three methods resolve the same path
 * through chapterFile, so a chapter written by createCacheChapter is found by isCacheChapter and
 * read back by getPointChapterContent. Errors are logged, never thrown.
 */
package com.nornenix.zi.utils;

import com.nornenix.zi.App;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Chapter cache: one text file a chapter under the app's files, in a folder per book, named by
 * the key that ReadPreActivity builds (chapter id, "_", chapter name).
 */
public class FileUtil {

    private static File chapterFile(String bookName, String key) {
        // For example, book "A" with key "12_Intro" gives files/book/A/12_Intro.txt.
        return new File(new File(App.getContext().getFilesDir(), "book/" + bookName), key + ".txt");
    }

    public static boolean isCacheChapter(String bookName, String key) {
        return chapterFile(bookName, key).exists();
    }

    public static String getPointChapterContent(String bookName, String key) {
        File file = chapterFile(bookName, key);
        // The buffer is sized to the whole file. A missing file throws on open and a short read
        // throws in readFully; both end in the catch and return "".
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtils.e("read chapter: " + e);
            return "";
        }
    }

    public static void createCacheChapter(String bookName, String key, String content) {
        File file = chapterFile(bookName, key);
        // Creates the book folder when its first chapter is cached; a file that already exists is
        // overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUtils.e("cache chapter: " + e);
        }
    }
}
