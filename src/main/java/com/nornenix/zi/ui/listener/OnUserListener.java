/*
 * Callback for a user request: the user's MsgBean on success, a message on failure.
 */
package com.nornenix.zi.ui.listener;

import com.nornenix.zi.ui.entity.User;

public interface OnUserListener {
    void onUserSuccess(User.MsgBean user);

    void onUserFail(String message);
}
