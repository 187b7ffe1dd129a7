package com.tt.travel_and_driver.trip.event;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TripContinueEvent extends BaseTripEvent implements Serializable {
    private String freeCommissionTag;

    public String getFreeCommissionTag() {
        return freeCommissionTag;
    }

    public void setFreeCommissionTag(String freeCommissionTag) {
        this.freeCommissionTag = freeCommissionTag;
    }
}
