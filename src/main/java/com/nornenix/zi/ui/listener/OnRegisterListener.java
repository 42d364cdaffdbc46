/*
 * Callback for a registration: the info text, user MsgBean, cp and token on success, a message on
 * failure.
 */
package com.nornenix.zi.ui.listener;

import com.nornenix.zi.ui.entity.Register;

public interface OnRegisterListener {
    void onRegisterSuccess(String info, Register.MsgBean msg, String cp, String token);

    void onRegisterFail(String msg);
}
