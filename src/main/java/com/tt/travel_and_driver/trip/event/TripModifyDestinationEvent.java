/*
 * Destination-change push: the new destination name and its latitude and longitude after the order
 * was taken, all strings, added to the order id from BaseTripEvent.
 */
package com.tt.travel_and_driver.trip.event;

import androidx.annotation.Keep;

/**
 * Push 6001: the passenger changed the destination. Coordinates are numeric strings.
 */
@Keep
public class TripModifyDestinationEvent extends BaseTripEvent {
    private String endAfterTaken;
    private String latAfterTaken;
    private String lngAfterTaken;

    public String getEndAfterTaken() {
        return endAfterTaken;
    }

    public String getLatAfterTaken() {
        return latAfterTaken;
    }

    public String getLngAfterTaken() {
        return lngAfterTaken;
    }
}
