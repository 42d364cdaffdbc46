/*
 * A youlike item is a Novel.MsgBean, so YourLikeAdapter can show it.
 */
package com.nornenix.zi.ui.entity;

public class YouLike {
    public static class MsgBean extends Novel.MsgBean {
    }
}
