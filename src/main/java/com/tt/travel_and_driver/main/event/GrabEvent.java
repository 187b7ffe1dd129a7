package com.tt.travel_and_driver.main.event;

import androidx.annotation.Keep;

/**
 * Posted when a reservation order is picked (flag set: check the take-order status, then grab) or
 * after a grab or reservation change (flag unset).
 */
@Keep
public class GrabEvent {
    public boolean isCheckTakeOrderStatus;
}
