/*
 * An SQLiteOpenHelper that creates the book_shelf table on first open and maps its rows to
 * BookShelf objects. getInstance hands out one shared helper bound to the application context.
 * searchById reads a saved position and insertOrReplace writes one, both keyed by book id.
 */
package com.nornenix.zi.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.nornenix.zi.bean.BookShelf;

/**
 * The book shelf in SQLite: one row a book with its reading position.
 */
public class DbController extends SQLiteOpenHelper {
    private static DbController sInstance;
    private final Context mContext;

    private DbController(Context context) {
        super(context, "bookshelf.db", null, 1);
        mContext = context;
    }

    /** One helper for the running application. */
    public static synchronized DbController getInstance(Context context) {
        // A new helper is built when none exists or when the given context's application context
        // is not the stored one; the stored context is always an application context, so no
        // activity is kept here.
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new DbController(context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE book_shelf (book_id TEXT PRIMARY KEY, cur_chapter_pos INTEGER, cur_page INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The shelf record of the book, or null when it is not on the shelf. */
    public BookShelf searchById(String bookId) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT cur_chapter_pos, cur_page FROM book_shelf WHERE book_id = ?", new String[]{bookId})) {
            return cursor.moveToFirst() ? new BookShelf(bookId, cursor.getInt(0), cursor.getInt(1)) : null;
        }
    }

    public void insertOrReplace(BookShelf book) {
        ContentValues values = new ContentValues();
        values.put("book_id", book.getBookId());
        values.put("cur_chapter_pos", book.getCurChapterPos());
        values.put("cur_page", book.getCurPage());
        // CONFLICT_REPLACE on the book_id primary key makes saving a book already on the shelf
        // overwrite its row, so each book keeps exactly one position.
        getWritableDatabase().insertWithOnConflict("book_shelf", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
