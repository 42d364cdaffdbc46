/*
 * Callback for a code request: a message on success and on failure.
 */
package com.nornenix.zi.ui.listener;

public interface OnCodeListener {
    void onCodeSuccess(String message);

    void onCodeFail(String message);
}
