/*
 * Gson fills a list of these from the category call; categoryBooks sends the String id back as
 * category_id.
 */
package com.nornenix.zi.ui.entity;

public class Category {
    public static class MsgBean {
        private String category_id;
        private String category_name;

        public String getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }
    }
}
