/*
 * An immutable carrier of one message; MineFragment's handler runs on the main thread whichever
 * thread posts it.
 */
package com.nornenix.zi.ui.event;

/** Posted on EventBus; MineFragment reloads the user on it. */
public class BindPhoneEvent {
    private final String message;

    public BindPhoneEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
