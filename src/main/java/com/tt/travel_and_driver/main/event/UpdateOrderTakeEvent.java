package com.tt.travel_and_driver.main.event;

import androidx.annotation.Keep;

/**
 * The driver's new take-order state (0 off, 1 taking orders, 2 on an order). Integer, because the
 * home screen posts the LiveData value, which may still be null.
 */
@Keep
public class UpdateOrderTakeEvent {
    private final Integer state;

    public UpdateOrderTakeEvent(Integer state) {
        this.state = state;
    }

    public Integer getState() {
        return state;
    }
}
