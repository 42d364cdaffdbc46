/*
 * Callback for a YouLike request: the MsgBean list on success, or an error text and a code that
 * tells no match from failure.
 */
package com.nornenix.zi.ui.listener;

import com.nornenix.zi.ui.entity.YouLike;
import java.util.List;

public interface OnYouLikeListener {
    void OnYouLikeSuccess(List<YouLike.MsgBean> response);

    /** code 1: nothing matched; any other code: the request failed. */
    void OnYouLikeFail(String error, int code);
}
