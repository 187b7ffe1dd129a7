/*
 * Holds one order offered to the driver for grabbing. It has no setters or constructor, so only
 * reflection, such as a JSON parser, fills its fields, and @Keep stops shrinking from renaming
 * them.
 */
package com.tt.travel_and_driver.main.bean;

import androidx.annotation.Keep;

@Keep
public class GrabOrderBean {
    private String id;
    private String planTime;
    private String areaStart;
    private String areaEnd;
    private String amountPlan;
    private String orderType;
    private String type;
    /**
     * A primitive long, so an absent value reads as 0 rather than null.
     */
    private long distance;

    public String getId() {
        return id;
    }

    public String getPlanTime() {
        return planTime;
    }

    public String getAreaStart() {
        return areaStart;
    }

    public String getAreaEnd() {
        return areaEnd;
    }

    public String getAmountPlan() {
        return amountPlan;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getType() {
        return type;
    }

    public long getDistance() {
        return distance;
    }
}
