/*
 * Gson fills listType and the inherited book fields from each item of the recommend list.
 */
package com.nornenix.zi.ui.entity;

public class Recommend {
    public static class MsgBean extends Novel.MsgBean {
        /** 1 editor, 2 hot, 3 serialize. */
        private int listType;

        public int getListType() {
            return listType;
        }
    }
}
