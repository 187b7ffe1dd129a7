/*
 * Holds two string values, size and max, with plain getters and setters. It is Serializable, and
 * @Keep keeps its class and members from being removed or renamed by code shrinking.
 */
package com.tt.travel_and_driver.trip.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CancelCountBean implements Serializable {

    private String size;
    private String max;

    public String getMax() {
        return max;
    }

    public String getSize() {
        return size;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
