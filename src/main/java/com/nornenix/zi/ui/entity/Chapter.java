/*
 * Gson fills a list of these from the chapter call's msg; because the ids are ints, a missing id
 * decodes as 0 rather than null.
 */
package com.nornenix.zi.ui.entity;

/**
 * One chapter of a book: chapter_id is its unique id, chapter_chapterId its number in the book.
 */
public class Chapter {
    private int chapter_id;
    private int chapter_bookid;
    private int chapter_chapterId;
    private int chapter_type;
    private String chapter_name;

    public int getChapter_id() {
        return chapter_id;
    }

    public int getChapter_bookid() {
        return chapter_bookid;
    }

    public int getChapter_chapterId() {
        return chapter_chapterId;
    }

    public int getChapter_type() {
        return chapter_type;
    }

    public String getChapter_name() {
        return chapter_name;
    }
}
