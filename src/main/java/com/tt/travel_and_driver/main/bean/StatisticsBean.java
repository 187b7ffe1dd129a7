/*
 * Holds summary figures: a double amount, three int counters, and three percentages kept as
 * strings, each with a plain getter and setter. No value is derived from another. It is
 * Serializable with no serialVersionUID declared, so its default version id changes whenever the
 * field list changes.
 */
package com.tt.travel_and_driver.main.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class StatisticsBean implements Serializable {

    private double amount;
    /**
     * The percentage strings are not computed from successNum or endNum. All of them are set
     * independently, and their text format is not checked here.
     */
    private String cancellationPercentage;
    private String complaintPercentage;
    /**
     * Int counters default to 0 when unset, the same as a real zero.
     */
    private int endNum;
    private int onlineTime;
    private int successNum;
    private String successPercentage;

    public double getAmount() {
        return amount;
    }

    public String getCancellationPercentage() {
        return cancellationPercentage;
    }

    public String getComplaintPercentage() {
        return complaintPercentage;
    }

    public int getEndNum() {
        return endNum;
    }

    public int getOnlineTime() {
        return onlineTime;
    }

    public int getSuccessNum() {
        return successNum;
    }

    public String getSuccessPercentage() {
        return successPercentage;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCancellationPercentage(String cancellationPercentage) {
        this.cancellationPercentage = cancellationPercentage;
    }

    public void setComplaintPercentage(String complaintPercentage) {
        this.complaintPercentage = complaintPercentage;
    }

    public void setEndNum(int endNum) {
        this.endNum = endNum;
    }

    public void setOnlineTime(int onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setSuccessNum(int successNum) {
        this.successNum = successNum;
    }

    public void setSuccessPercentage(String successPercentage) {
        this.successPercentage = successPercentage;
    }
}
