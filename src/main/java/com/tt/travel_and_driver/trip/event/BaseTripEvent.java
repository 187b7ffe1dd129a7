package com.tt.travel_and_driver.trip.event;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The content of an order push ({"orderId": ...}); the other order events add their own fields.
 */
@Keep
public class BaseTripEvent implements Serializable {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
