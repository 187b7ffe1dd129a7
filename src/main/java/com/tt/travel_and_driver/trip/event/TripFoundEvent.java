package com.tt.travel_and_driver.trip.event;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 推送订单事件信息
 */
@Keep
public class TripFoundEvent extends BaseTripEvent implements Serializable {
    private String freeCommissionTag;

    private long driverId; //司机ID
    private long passengerId; //乘客ID
    private String business; //业务类型

    public long getDriverId() {
        return driverId;
    }

    @Override
    public String toString() {
        return "TripFoundEvent{" +
                "driverId=" + driverId +
                ", passengerId=" + passengerId +
                ", business=" + business +
                '}';
    }

    public long getPassengerId() {
        return passengerId;
    }

    public String getBusiness() {
        return business;
    }

    public void setDriverId(long driverId) {
        this.driverId = driverId;
    }

    public void setPassengerId(long passengerId) {
        this.passengerId = passengerId;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getFreeCommissionTag() {
        return freeCommissionTag;
    }

    public void setFreeCommissionTag(String freeCommissionTag) {
        this.freeCommissionTag = freeCommissionTag;
    }
}
