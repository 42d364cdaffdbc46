/*
 * Gson fills a list of these from the member call, and plan_id is the value that order sends as
 * plan_id. Both prices are strings, so any comparison needs parsing first.
 */
package com.nornenix.zi.ui.entity;

/** A membership plan. */
public class Member {
    public static class MsgBean {
        private int plan_id;
        private String plan_name;
        private String price;
        private String original_price;

        public int getPlan_id() {
            return plan_id;
        }

        public String getPlan_name() {
            return plan_name;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginal_price() {
            return original_price;
        }
    }
}
