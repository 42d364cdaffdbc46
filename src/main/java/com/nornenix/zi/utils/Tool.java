/*
 * Stateless helpers for the device id, resources, screen size, unit conversion, phone number
 * checks and chapter text.
 */
package com.nornenix.zi.utils;

import android.content.Context;
import android.provider.Settings;

public class Tool {

    /** The device id sent with recommend requests; "" where the system gives none. */
    public static String getIMEI(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getResString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int px2dip(Context context, float px) {
        // Adding 0.5 before the cast rounds to the nearest whole dip: 48px at density 3 is 16.5,
        // truncated to 16, while 50px is about 17.17, truncated to 17.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Mainland mobile numbers: 11 digits starting 13 to 19. */
    public static boolean isPhoneNumber(String phone) {
        // matches needs the whole string to fit, so surrounding spaces or a +86 prefix fail the
        // check.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /** Turns the server's chapter markup into plain text: paragraphs, line breaks and spaces. */
    public static String replaceStr(String str) {
        // For example, "<p>Hi</p>" becomes two full-width spaces, then "Hi", then a newline.
        return str.replace("<p>", "\u3000\u3000").replace("</p>", "\n")
                .replace("<br/>", "\n").replace("&nbsp;", " ");
    }
}
