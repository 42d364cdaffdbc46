/*
 * Callback for placing an order: the order id on success, a message on failure.
 */
package com.nornenix.zi.ui.listener;

public interface OnOrderListener {
    void onOrderSuccess(String orderId);

    void onOrderFail(String message);
}
