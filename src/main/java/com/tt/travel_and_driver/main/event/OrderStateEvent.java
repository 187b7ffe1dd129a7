package com.tt.travel_and_driver.main.event;

import androidx.annotation.Keep;

/**
 * Asks the home screen to change the driver's status: type "0" off duty, "1" on duty (after the
 * permission checks), "2" on the order orderId (state 2), "3" take-order state 3.
 */
@Keep
public class OrderStateEvent {
    private final String type;
    private String orderId;

    public OrderStateEvent(String type) {
        this.type = type;
    }

    public OrderStateEvent(String type, String orderId) {
        this.type = type;
        this.orderId = orderId;
    }

    public String getType() {
        return type;
    }

    public String getOrderId() {
        return orderId;
    }
}
