/*
 * Decoded from msg by register and by all three logins; toString prints only the user id.
 */
package com.nornenix.zi.ui.entity;

public class Register {
    /** The account that a register or login gives. */
    public static class MsgBean {
        private String user_id;

        public String getUser_id() {
            return user_id;
        }

        @Override
        public String toString() {
            return "MsgBean{user_id=" + user_id + "}";
        }
    }
}
