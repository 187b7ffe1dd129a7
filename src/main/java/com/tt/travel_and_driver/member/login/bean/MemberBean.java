/*
 * Holds the driver account info returned by the info request and cached on the device through
 * TravelSpUtils. LoginSetPwdActivity reads it, changes two flags and writes it back. Every field
 * has a plain getter and setter and no logic. The password flags are strings holding "1" or "0",
 * not booleans. Being Serializable lets it go into an Intent or Bundle, and @Keep keeps names
 * intact for reflective JSON mapping.
 */
package com.tt.travel_and_driver.member.login.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class MemberBean implements Serializable {
    private String actual;
    private String appointment;
    private String appointmentEnd;
    private String appointmentRemote;
    private String appointmentStart;
    private String authenticationStatus;
    private String avatar;

    /**
     * The key equals the field name, so the annotation only pins it: renaming the field keeps the
     * JSON key businessType.
     */
    @SerializedName("businessType")
    private String businessType;

    private String express;
    private String fixedPrice;
    /**
     * Set to "1" once a password is set successfully on the set-password screen.
     */
    private String hasPassword;
    private String id;

    /**
     * Works the same as businessType: the key stays intercity even if the field is renamed.
     */
    @SerializedName("intercity")
    private String intercity;

    private String mobile;
    private String nick;
    /**
     * An int, so a reply without this key leaves it at 0 rather than null; sex behaves the same
     * way.
     */
    private int orderTake;
    private String orderType;
    private int sex;
    private String shuttle;
    private String taxi;
    /**
     * Reset to "0" together with hasPassword after a password is set.
     */
    private String warnPassword;

    public void setActual(String actual) {
        this.actual = actual;
    }

    public void setAppointment(String appointment) {
        this.appointment = appointment;
    }

    public void setAppointmentEnd(String appointmentEnd) {
        this.appointmentEnd = appointmentEnd;
    }

    public void setAppointmentRemote(String appointmentRemote) {
        this.appointmentRemote = appointmentRemote;
    }

    public void setAppointmentStart(String appointmentStart) {
        this.appointmentStart = appointmentStart;
    }

    public void setAuthenticationStatus(String authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public void setFixedPrice(String fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    /**
     * Takes any string; nothing here limits it to "1" or "0".
     */
    public void setHasPassword(String hasPassword) {
        this.hasPassword = hasPassword;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntercity(String intercity) {
        this.intercity = intercity;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setOrderTake(int orderTake) {
        this.orderTake = orderTake;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShuttle(String shuttle) {
        this.shuttle = shuttle;
    }

    public void setTaxi(String taxi) {
        this.taxi = taxi;
    }

    public void setWarnPassword(String warnPassword) {
        this.warnPassword = warnPassword;
    }

    public String getActual() {
        return actual;
    }

    public String getAppointment() {
        return appointment;
    }

    public String getAppointmentEnd() {
        return appointmentEnd;
    }

    public String getAppointmentRemote() {
        return appointmentRemote;
    }

    public String getAppointmentStart() {
        return appointmentStart;
    }

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getExpress() {
        return express;
    }

    public String getFixedPrice() {
        return fixedPrice;
    }

    public String getHasPassword() {
        return hasPassword;
    }

    public String getId() {
        return id;
    }

    public String getIntercity() {
        return intercity;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNick() {
        return nick;
    }

    public int getOrderTake() {
        return orderTake;
    }

    public String getOrderType() {
        return orderType;
    }

    public int getSex() {
        return sex;
    }

    public String getShuttle() {
        return shuttle;
    }

    public String getTaxi() {
        return taxi;
    }

    public String getWarnPassword() {
        return warnPassword;
    }
}
