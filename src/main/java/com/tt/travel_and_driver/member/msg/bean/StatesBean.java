/*
 * Groups six StatesInfoDetailsBean values that Gson fills from one JSON object, one value per key.
 * Each getter and setter only reads or replaces its own field, so any key missing from the JSON
 * leaves that field null, and callers must check for it.
 */
package com.tt.travel_and_driver.member.msg.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class StatesBean implements Serializable {
    private StatesInfoDetailsBean commercialInsurancePolicy;
    private StatesInfoDetailsBean driverLicense;
    private StatesInfoDetailsBean drivingLicenseAndVehicle;
    /**
     * Only this field differs from its JSON key: Gson fills idCardX from "idCard", so the field
     * can be renamed without touching the JSON.
     */
    @SerializedName("idCard")
    private StatesInfoDetailsBean idCardX;
    private StatesInfoDetailsBean rideHailingDrivingLicense;
    private StatesInfoDetailsBean rideHailingTransportLicense;

    public StatesInfoDetailsBean getCommercialInsurancePolicy() {
        return commercialInsurancePolicy;
    }

    public StatesInfoDetailsBean getDriverLicense() {
        return driverLicense;
    }

    public StatesInfoDetailsBean getDrivingLicenseAndVehicle() {
        return drivingLicenseAndVehicle;
    }

    public StatesInfoDetailsBean getIdCardX() {
        return idCardX;
    }

    public StatesInfoDetailsBean getRideHailingDrivingLicense() {
        return rideHailingDrivingLicense;
    }

    public StatesInfoDetailsBean getRideHailingTransportLicense() {
        return rideHailingTransportLicense;
    }

    public void setCommercialInsurancePolicy(StatesInfoDetailsBean commercialInsurancePolicy) {
        this.commercialInsurancePolicy = commercialInsurancePolicy;
    }

    public void setDriverLicense(StatesInfoDetailsBean driverLicense) {
        this.driverLicense = driverLicense;
    }

    public void setDrivingLicenseAndVehicle(StatesInfoDetailsBean drivingLicenseAndVehicle) {
        this.drivingLicenseAndVehicle = drivingLicenseAndVehicle;
    }

    public void setIdCardX(StatesInfoDetailsBean idCardX) {
        this.idCardX = idCardX;
    }

    public void setRideHailingDrivingLicense(StatesInfoDetailsBean rideHailingDrivingLicense) {
        this.rideHailingDrivingLicense = rideHailingDrivingLicense;
    }

    public void setRideHailingTransportLicense(StatesInfoDetailsBean rideHailingTransportLicense) {
        this.rideHailingTransportLicense = rideHailingTransportLicense;
    }
}
