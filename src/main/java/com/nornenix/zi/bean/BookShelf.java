/*
 * Read-only value holding a book id and its saved chapter index and page; DbController reads and
 * writes one of these for each shelf row.
 */
package com.nornenix.zi.bean;

/**
 * A book on the shelf with the reading position: the chapter index and the page in it.
 */
public class BookShelf {
    private String bookId;
    private int curChapterPos;
    private int curPage;

    public BookShelf(String bookId, int curChapterPos, int curPage) {
        this.bookId = bookId;
        this.curChapterPos = curChapterPos;
        this.curPage = curPage;
    }

    public String getBookId() {
        return bookId;
    }

    public int getCurChapterPos() {
        return curChapterPos;
    }

    public int getCurPage() {
        return curPage;
    }
}
