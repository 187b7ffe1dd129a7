/*
 * Carries the fields of one schedule entry as strings: an id, a departure time, start and end
 * car-yard names with their ids, seat figures and a status. It is Serializable, and @Keep keeps
 * its members from being renamed by code shrinking.
 */
package com.tt.travel_and_driver.trip.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Every field is a String, even those that read as numbers or times such as seatNum, emptySeat and
 * departureTime. A caller that counts or compares them must parse them first, and must handle null
 * or non-numeric text.
 */
@Keep
public class SchedulesBean implements Serializable {

    private String id;
    private String departureTime;
    private String emptySeat;
    private String endCarYard;
    private String endCarYardId;
    private String schedulesStatus;
    private String seatNum;
    private String startCarYard;
    private String startCarYardId;

    public String getDepartureTime() {
        return departureTime;
    }

    public String getEmptySeat() {
        return emptySeat;
    }

    public String getEndCarYard() {
        return endCarYard;
    }

    public String getEndCarYardId() {
        return endCarYardId;
    }

    public String getId() {
        return id;
    }

    public String getSchedulesStatus() {
        return schedulesStatus;
    }

    public String getSeatNum() {
        return seatNum;
    }

    public String getStartCarYard() {
        return startCarYard;
    }

    public String getStartCarYardId() {
        return startCarYardId;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setEmptySeat(String emptySeat) {
        this.emptySeat = emptySeat;
    }

    public void setEndCarYard(String endCarYard) {
        this.endCarYard = endCarYard;
    }

    public void setEndCarYardId(String endCarYardId) {
        this.endCarYardId = endCarYardId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSchedulesStatus(String schedulesStatus) {
        this.schedulesStatus = schedulesStatus;
    }

    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
    }

    public void setStartCarYard(String startCarYard) {
        this.startCarYard = startCarYard;
    }

    public void setStartCarYardId(String startCarYardId) {
        this.startCarYardId = startCarYardId;
    }
}
