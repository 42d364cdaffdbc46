/*
 * Gson fills a list of MsgBean from the banner call's msg by field name, so each name must match
 * the server's key.
 */
package com.nornenix.zi.ui.entity;

public class BannerContent {
    public static class MsgBean {
        /** The book the banner opens, as a string id. */
        private String ban_book;
        private String ban_img;

        public String getBan_book() {
            return ban_book;
        }

        public String getBan_img() {
            return ban_img;
        }
    }
}
