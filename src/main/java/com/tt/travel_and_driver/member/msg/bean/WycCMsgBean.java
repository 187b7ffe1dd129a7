/*
 * Carries five string values that Gson maps to and from JSON. Dates stay as text and are never
 * parsed here, and keys missing from the JSON leave their fields null.
 */
package com.tt.travel_and_driver.member.msg.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class WycCMsgBean implements Serializable {
    @SerializedName("expireDate")
    private String expireDate;
    @SerializedName("rideHailingTransportLicenseFace")
    private String rideHailingTransportLicenseFace;
    @SerializedName("transportLicenseNo")
    private String transportLicenseNo;
    /**
     * Renaming this field or the next one changes the JSON key Gson expects, and existing payloads
     * would then leave it null.
     */
    private String vehicleLicenseIssuingAuthority;
    private String vehicleLicenseStartDate;

    public String getExpireDate() {
        return expireDate;
    }

    public String getRideHailingTransportLicenseFace() {
        return rideHailingTransportLicenseFace;
    }

    public String getTransportLicenseNo() {
        return transportLicenseNo;
    }

    public String getVehicleLicenseIssuingAuthority() {
        return vehicleLicenseIssuingAuthority;
    }

    public String getVehicleLicenseStartDate() {
        return vehicleLicenseStartDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setRideHailingTransportLicenseFace(String rideHailingTransportLicenseFace) {
        this.rideHailingTransportLicenseFace = rideHailingTransportLicenseFace;
    }

    public void setTransportLicenseNo(String transportLicenseNo) {
        this.transportLicenseNo = transportLicenseNo;
    }

    public void setVehicleLicenseIssuingAuthority(String vehicleLicenseIssuingAuthority) {
        this.vehicleLicenseIssuingAuthority = vehicleLicenseIssuingAuthority;
    }

    public void setVehicleLicenseStartDate(String vehicleLicenseStartDate) {
        this.vehicleLicenseStartDate = vehicleLicenseStartDate;
    }


}
