/*
 * Shared keys and fixed values: preference keys, the app id sent with recommend requests and the
 * list type codes.
 */
package com.nornenix.zi.utils;

public class Constant {
    /** Sent with every recommend request. */
    public static final String APPID_VALUE = "nornenix_zi";
    /** The logged-in user's id in SharedPreUtils; absent when logged out. */
    public static final String USER_ID = "user_id";

    /** Preference flags of the chosen categories, read by YourLikeActivity. */
    public static final String IS_CHOOSE_CATEGORY = "is_choose_category";
    /**
     * Preference keys of the first four categories; unlike the four below, their values are words,
     * not numeric ids.
     */
    public static final String NOVEL_XIANYAN = "novel_xianyan";
    public static final String NOVEL_GUYAN = "novel_guyan";
    public static final String NOVEL_FANTASY = "novel_fantasy";
    public static final String NOVEL_CITY = "novel_city";
    /** These four keys are also their category ids, since YourLikeActivity sends the key itself. */
    public static final String NOVEL_XUANYI = "4";
    public static final String NOVEL_RISK = "5";
    public static final String NOVEL_THROUGH = "6";
    public static final String NOVEL_SOLIER = "7";

    /** Recommend list types of the hot and serialize lists, the "key" of LookMoreActivity. */
    public static final int HOT_KEY_WORD = 2;
    public static final int SERIALIZE_KEY_WORD = 3;
}
