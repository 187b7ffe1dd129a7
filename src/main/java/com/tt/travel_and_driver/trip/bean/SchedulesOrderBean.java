/*
 * Carries one order in a schedule: contact mobile, start and end car yards, boarding and alighting
 * points, status, num, type and departure time, all as strings. IntercityOrderListAdapter reads
 * the points, contact mobile, num and status to fill its rows.
 */
package com.tt.travel_and_driver.trip.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SchedulesOrderBean implements Serializable {

    private String id;
    /**
     * The adapter sends this value unchanged to its phone listener and shows only phoneSub's form
     * of it on screen.
     */
    private String contactMobile;
    private String startCarYard;
    private String endCarYard;
    private String boardingPoint;
    private String alightingPoint;
    /**
     * The adapter switches on this value. It must be non-null there, and only the codes it lists
     * get a label.
     */
    private String status;
    /**
     * This is shown as text followed by "座" (seat) and is never parsed as a number.
     */
    private String num;
    private String type;
    private String departureTime;

    public String getAlightingPoint() {
        return alightingPoint;
    }

    public String getBoardingPoint() {
        return boardingPoint;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getEndCarYard() {
        return endCarYard;
    }

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public String getStartCarYard() {
        return startCarYard;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setAlightingPoint(String alightingPoint) {
        this.alightingPoint = alightingPoint;
    }

    public void setBoardingPoint(String boardingPoint) {
        this.boardingPoint = boardingPoint;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setEndCarYard(String endCarYard) {
        this.endCarYard = endCarYard;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setStartCarYard(String startCarYard) {
        this.startCarYard = startCarYard;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
