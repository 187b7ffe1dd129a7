/*
 * Holds eighteen string values that Gson maps to and from JSON, each exposed by a getter and
 * setter that only read or replace the field. Nothing is validated or converted: numbers such as
 * the capacity and dates all stay text, and any key absent from the JSON leaves its field null.
 * Callers decide how to parse or display each value.
 */
package com.tt.travel_and_driver.member.msg.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class XszMsgBean implements Serializable {
    /**
     * Kept as String even though it names a count. Gson's String handling also accepts a JSON
     * number here and stores its text, so 5 arrives as "5" and callers must parse it before doing
     * arithmetic.
     */
    @SerializedName("approvedPassengersCapacity")
    private String approvedPassengersCapacity;
    private String brand;
    private String checkTermOfValidity;
    private String  energyType;
    private String  engineNumber;
    private String  model;
    private String  natureOfUse;
    private String  registrationDate;
    private String  series;
    private String  vehicleColor;
    /**
     * vehicleLevel and the two vehicleLicense fields below pin their keys by annotation, so these
     * three can be renamed without changing the JSON.
     */
    @SerializedName("vehicleLevel")
    private String vehicleLevel;
    @SerializedName("vehicleLicenseBack")
    private String  vehicleLicenseBack;
    @SerializedName("vehicleLicenseFace")
    private String vehicleLicenseFace;
    private String  vehicleNumber;
    private String vehicleOwner;
    /**
     * vehiclePhoto and vehicleVinPhoto are plain text like every other field, and no loading or
     * decoding happens in this class.
     */
    private String  vehiclePhoto;
    private String  vehicleVinPhoto;
    private String  vin;

    public String getApprovedPassengersCapacity() {
        return approvedPassengersCapacity;
    }

    public String getBrand() {
        return brand;
    }

    public String getCheckTermOfValidity() {
        return checkTermOfValidity;
    }

    public String getEnergyType() {
        return energyType;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public String getModel() {
        return model;
    }

    public String getNatureOfUse() {
        return natureOfUse;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getSeries() {
        return series;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public String getVehicleLevel() {
        return vehicleLevel;
    }

    public String getVehicleLicenseBack() {
        return vehicleLicenseBack;
    }

    public String getVehicleLicenseFace() {
        return vehicleLicenseFace;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVehicleOwner() {
        return vehicleOwner;
    }

    public String getVehiclePhoto() {
        return vehiclePhoto;
    }

    public String getVehicleVinPhoto() {
        return vehicleVinPhoto;
    }

    public String getVin() {
        return vin;
    }

    public void setApprovedPassengersCapacity(String approvedPassengersCapacity) {
        this.approvedPassengersCapacity = approvedPassengersCapacity;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCheckTermOfValidity(String checkTermOfValidity) {
        this.checkTermOfValidity = checkTermOfValidity;
    }

    public void setEnergyType(String energyType) {
        this.energyType = energyType;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNatureOfUse(String natureOfUse) {
        this.natureOfUse = natureOfUse;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public void setVehicleLevel(String vehicleLevel) {
        this.vehicleLevel = vehicleLevel;
    }

    public void setVehicleLicenseBack(String vehicleLicenseBack) {
        this.vehicleLicenseBack = vehicleLicenseBack;
    }

    public void setVehicleLicenseFace(String vehicleLicenseFace) {
        this.vehicleLicenseFace = vehicleLicenseFace;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setVehicleOwner(String vehicleOwner) {
        this.vehicleOwner = vehicleOwner;
    }

    public void setVehiclePhoto(String vehiclePhoto) {
        this.vehiclePhoto = vehiclePhoto;
    }

    public void setVehicleVinPhoto(String vehicleVinPhoto) {
        this.vehicleVinPhoto = vehicleVinPhoto;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
