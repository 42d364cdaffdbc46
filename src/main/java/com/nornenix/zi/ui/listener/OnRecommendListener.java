/*
 * Callback for a recommend request: the MsgBean list on success, a message on failure.
 */
package com.nornenix.zi.ui.listener;

import com.nornenix.zi.ui.entity.Recommend;
import java.util.List;

public interface OnRecommendListener {
    void onRecommendSuccess(List<Recommend.MsgBean> list);

    void onRecommendFail(String message);
}
