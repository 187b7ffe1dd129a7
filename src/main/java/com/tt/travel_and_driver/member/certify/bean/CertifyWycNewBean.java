/*
 * Carries a driver's ride-hailing certificate data as plain strings: a qualification number, a
 * transport license number, two expiry dates and two Face fields. As a Serializable with getters
 * and setters, it can be filled field by field and passed in a Bundle or Intent.
 */
package com.tt.travel_and_driver.member.certify.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 网约车证件实体类
 */
@Keep
public class CertifyWycNewBean implements Serializable {
    /**
     * Dates are held as strings with no parsing or format check here, so whatever format the
     * producer uses passes through unchanged.
     */
    private String expireDate;
    private String qualificationNumber;
    /**
     * Unlike CertifyMsgBean, this class has no SerializedName annotations, so mapping it from JSON
     * relies on these exact field names, which Keep preserves.
     */
    private String rideHailingDrivingLicenseFace;
    private String rideHailingTransportLicenseFace;
    private String transportLicenseExpireDate;
    private String transportLicenseNo;

    public String getExpireDate() {
        return expireDate;
    }

    public String getQualificationNumber() {
        return qualificationNumber;
    }

    public String getRideHailingDrivingLicenseFace() {
        return rideHailingDrivingLicenseFace;
    }

    public String getRideHailingTransportLicenseFace() {
        return rideHailingTransportLicenseFace;
    }

    public String getTransportLicenseExpireDate() {
        return transportLicenseExpireDate;
    }

    public String getTransportLicenseNo() {
        return transportLicenseNo;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setQualificationNumber(String qualificationNumber) {
        this.qualificationNumber = qualificationNumber;
    }

    public void setRideHailingDrivingLicenseFace(String rideHailingDrivingLicenseFace) {
        this.rideHailingDrivingLicenseFace = rideHailingDrivingLicenseFace;
    }

    public void setRideHailingTransportLicenseFace(String rideHailingTransportLicenseFace) {
        this.rideHailingTransportLicenseFace = rideHailingTransportLicenseFace;
    }

    public void setTransportLicenseExpireDate(String transportLicenseExpireDate) {
        this.transportLicenseExpireDate = transportLicenseExpireDate;
    }

    public void setTransportLicenseNo(String transportLicenseNo) {
        this.transportLicenseNo = transportLicenseNo;
    }
}
