/*
 * Callback for a login: the user's Register.MsgBean on success, a message on failure.
 */
package com.nornenix.zi.ui.listener;

import com.nornenix.zi.ui.entity.Register;

public interface OnLoginListener {
    void onLoginSuccess(Register.MsgBean user);

    void onLoginFail(String message);
}
