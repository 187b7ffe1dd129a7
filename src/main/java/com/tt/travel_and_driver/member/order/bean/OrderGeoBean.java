package com.tt.travel_and_driver.member.order.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class OrderGeoBean implements Serializable {
    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
