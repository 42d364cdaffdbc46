/*
 * MineFragment subscribes to this in MAIN thread mode, so it may be posted from any thread.
 */
package com.nornenix.zi.ui.event;

/** Posted on EventBus; MineFragment reloads the user on it. */
public class MessageEvent {
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
