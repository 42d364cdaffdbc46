/*
 * Gson decodes MsgBean from the novel, lookmore, rank, finish and category/books lists by field
 * name, so each field must match its server key.
 */
package com.nornenix.zi.ui.entity;

import java.io.Serializable;

/**
 * A book as the server sends it. MsgBean travels in the "bean" and "bookBean" extras.
 */
public class Novel {
    /**
     * Serializable lets a whole bean travel in an Intent extra. Recommend and YouLike inherit it,
     * so any fields they add must be serializable too.
     */
    public static class MsgBean implements Serializable {
        /**
         * An int here, yet HotAdapter and RequestManager.novel carry it as a String.
         */
        private int book_id;
        private String book_name;
        private String book_author;
        private String book_cover;
        private String book_brief;
        private int book_type;
        /** 0 连载 (serialising), 1 完结 (finished). */
        private int book_status;

        public int getBook_id() {
            return book_id;
        }

        public String getBook_name() {
            return book_name;
        }

        public String getBook_author() {
            return book_author;
        }

        public String getBook_cover() {
            return book_cover;
        }

        public String getBook_brief() {
            return book_brief;
        }

        public int getBook_type() {
            return book_type;
        }

        public int getBook_status() {
            return book_status;
        }
    }
}
