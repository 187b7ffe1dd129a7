package com.tt.travel_and_driver.member.order.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TripListBean implements Serializable {
    private String type;
    private String time;
    private String distance;
    private String start;
    private String end;
    private String amount;

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getDistance() {
        return distance;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getAmount() {
        return amount;
    }
}
