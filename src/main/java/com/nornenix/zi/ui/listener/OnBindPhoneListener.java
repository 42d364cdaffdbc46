/*
 * Callback for binding a phone number: a message on success and on failure.
 */
package com.nornenix.zi.ui.listener;

public interface OnBindPhoneListener {
    void onBindPhoneSuccess(String message);

    void onBindPhoneFail(String message);
}
