/*
 * The profile decoded from the user call. MineFragment shows the name, icon and vip_time and
 * passes the icon, name and sex to SettingActivity; a missing user_sex stays 0, which counts as
 * unknown.
 */
package com.nornenix.zi.ui.entity;

public class User {
    public static class MsgBean {
        private String user_name;
        private String user_icon;
        /** 1 女, 2 男, anything else unknown. */
        private int user_sex;
        private String user_phone;
        /** VIP expiry date, "" without membership. */
        private String vip_time;

        public String getUser_name() {
            return user_name;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public int getUser_sex() {
            return user_sex;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getVip_time() {
            return vip_time;
        }
    }
}
