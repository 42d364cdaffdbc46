/*
 * Callback for a novel list request: the MsgBean list on success, or a message and code.
 */
package com.nornenix.zi.ui.listener;

import com.nornenix.zi.ui.entity.Novel;
import java.util.List;

public interface OnNovelListener {
    void onNovelSuccess(List<Novel.MsgBean> list);

    void onNovelFail(String message, int code);
}
