/*
 * Holds a vehicle certification record as plain string fields. Each field has a matching getter
 * and setter that does no checks, conversion or defaults. Every field starts as null and stays
 * null until its setter runs, so callers must handle null for any value not yet filled in. Because
 * the class implements Serializable, a filled instance can be written whole through Java
 * serialization, for example into an Android Bundle, with no custom read or write logic.
 */
package com.tt.travel_and_driver.member.certify.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class and its
 * members in release builds. Code that reaches these fields or accessors by name through
 * reflection keeps working after shrinking.
 */
@Keep
public class CertifyXszBean implements Serializable {

    /**
     * 核定载客人数
     */
    private String approvedPassengersCapacity;
    /**
     * 品牌
     */
    private String brand;
    /**
     * 查验有效期
     */
    private String checkTermOfValidity;

    /**
     * 能源种类
     */
    private String energyType;
    /**
     * 发动机号
     */
    private String engineNumber;
    /**
     * 型号
     */
    private String model;
    /**
     * Like every other field, these values are raw strings. This class does no date parsing and no
     * format check, and it does not check that a start date comes before its end date.
     */
    private String natureOfUse;
    private String personalCertificateDateOfFirst;
    private String personalCertificateDateOfIssue;
    private String personalCertificateEndDate;

    /**
     * Each personal certificate field is set on its own, so any mix of them may be null at the
     * same time; nothing here requires them to be filled together.
     */
    private String personalCertificateFilingDate;
    private String personalCertificateIssuingAuthority;
    private String personalCertificateQualificationNumber;
    private String personalCertificateStartDate;
    /**
     * Kept as text, so callers that compare, sort or display it as a date must parse it themselves
     * and handle a null or malformed value.
     */
    private String registrationDate;
    /**
     * 网约车驾驶证正页
     */
    private String rideHailingDrivingLicenseFace;
    /**
     * Stored the same way as brand and model, as free text, with no check that the three agree
     * with each other.
     */
    private String series;

    /**
     * 车身证件图片
     */
    private String vehicleCertificatePhoto;
    /**
     * 车身颜色
     */
    private String vehicleColor;
    /**
     * 运营保单
     */
    private String vehicleCommercialInsurancePolicy;
    /**
     * 车辆等级
     */
    private String vehicleLevel;
    /**
     * 车辆行驶证反面
     */
    private String vehicleLicenseBack;
    /**
     * 车辆有效期止
     */
    private String vehicleLicenseEndDate;
    /**
     * 车辆行驶证正面
     */
    private String vehicleLicenseFace;
    /**
     * 车辆发证机构
     */
    private String vehicleLicenseIssuingAuthority;
    /**
     * This field belongs with the vehicle licence issuing authority and the start and end dates,
     * but nothing in this class keeps those values consistent.
     */
    private String vehicleLicenseQualificationNumber;
    /**
     * 车辆有效期起
     */
    private String vehicleLicenseStartDate;
    /**
     * Stored exactly as given, with no trimming, case change or pattern check.
     */
    private String vehicleNumber;
    /**
     * 车辆所有人
     */
    private String vehicleOwner;
    /**
     * The photo fields hold whatever string the caller sets. This class never loads, checks or
     * resolves an image from them.
     */
    private String vehiclePhoto;
    /**
     * Set separately from vin, so nothing ties the photo value to the text value.
     */
    private String vehicleVinPhoto;
    /**
     * vin
     */
    private String vin;

    /**
     * Each getter returns the stored reference directly, with no fallback, so an unset field comes
     * back as null rather than an empty string.
     */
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

    /**
     * Has no comment of its own and no fixed set of allowed values here; any string, including an
     * empty one, is accepted and returned unchanged.
     */
    public String getNatureOfUse() {
        return natureOfUse;
    }

    public String getPersonalCertificateDateOfFirst() {
        return personalCertificateDateOfFirst;
    }

    public String getPersonalCertificateDateOfIssue() {
        return personalCertificateDateOfIssue;
    }

    public String getPersonalCertificateEndDate() {
        return personalCertificateEndDate;
    }

    public String getPersonalCertificateFilingDate() {
        return personalCertificateFilingDate;
    }

    public String getPersonalCertificateIssuingAuthority() {
        return personalCertificateIssuingAuthority;
    }

    public String getPersonalCertificateQualificationNumber() {
        return personalCertificateQualificationNumber;
    }

    public String getPersonalCertificateStartDate() {
        return personalCertificateStartDate;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getRideHailingDrivingLicenseFace() {
        return rideHailingDrivingLicenseFace;
    }

    public String getSeries() {
        return series;
    }

    public String getVehicleCertificatePhoto() {
        return vehicleCertificatePhoto;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public String getVehicleCommercialInsurancePolicy() {
        return vehicleCommercialInsurancePolicy;
    }

    public String getVehicleLevel() {
        return vehicleLevel;
    }

    public String getVehicleLicenseBack() {
        return vehicleLicenseBack;
    }

    public String getVehicleLicenseEndDate() {
        return vehicleLicenseEndDate;
    }

    public String getVehicleLicenseFace() {
        return vehicleLicenseFace;
    }

    public String getVehicleLicenseIssuingAuthority() {
        return vehicleLicenseIssuingAuthority;
    }

    public String getVehicleLicenseQualificationNumber() {
        return vehicleLicenseQualificationNumber;
    }

    public String getVehicleLicenseStartDate() {
        return vehicleLicenseStartDate;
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

    /**
     * Setters overwrite the field without comparing or validating, and passing null clears it.
     * Strings are immutable, so keeping the caller's reference does not let the caller change the
     * stored value later.
     */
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

    public void setPersonalCertificateDateOfFirst(String personalCertificateDateOfFirst) {
        this.personalCertificateDateOfFirst = personalCertificateDateOfFirst;
    }

    public void setPersonalCertificateDateOfIssue(String personalCertificateDateOfIssue) {
        this.personalCertificateDateOfIssue = personalCertificateDateOfIssue;
    }

    public void setPersonalCertificateEndDate(String personalCertificateEndDate) {
        this.personalCertificateEndDate = personalCertificateEndDate;
    }

    public void setPersonalCertificateFilingDate(String personalCertificateFilingDate) {
        this.personalCertificateFilingDate = personalCertificateFilingDate;
    }

    public void setPersonalCertificateIssuingAuthority(String personalCertificateIssuingAuthority) {
        this.personalCertificateIssuingAuthority = personalCertificateIssuingAuthority;
    }

    public void setPersonalCertificateQualificationNumber(String personalCertificateQualificationNumber) {
        this.personalCertificateQualificationNumber = personalCertificateQualificationNumber;
    }

    public void setPersonalCertificateStartDate(String personalCertificateStartDate) {
        this.personalCertificateStartDate = personalCertificateStartDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    /**
     * The value is kept as given; nothing here checks what kind of reference it is or whether it
     * points to anything.
     */
    public void setRideHailingDrivingLicenseFace(String rideHailingDrivingLicenseFace) {
        this.rideHailingDrivingLicenseFace = rideHailingDrivingLicenseFace;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setVehicleCertificatePhoto(String vehicleCertificatePhoto) {
        this.vehicleCertificatePhoto = vehicleCertificatePhoto;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public void setVehicleCommercialInsurancePolicy(String vehicleCommercialInsurancePolicy) {
        this.vehicleCommercialInsurancePolicy = vehicleCommercialInsurancePolicy;
    }

    public void setVehicleLevel(String vehicleLevel) {
        this.vehicleLevel = vehicleLevel;
    }

    public void setVehicleLicenseBack(String vehicleLicenseBack) {
        this.vehicleLicenseBack = vehicleLicenseBack;
    }

    public void setVehicleLicenseEndDate(String vehicleLicenseEndDate) {
        this.vehicleLicenseEndDate = vehicleLicenseEndDate;
    }

    public void setVehicleLicenseFace(String vehicleLicenseFace) {
        this.vehicleLicenseFace = vehicleLicenseFace;
    }

    public void setVehicleLicenseIssuingAuthority(String vehicleLicenseIssuingAuthority) {
        this.vehicleLicenseIssuingAuthority = vehicleLicenseIssuingAuthority;
    }

    public void setVehicleLicenseQualificationNumber(String vehicleLicenseQualificationNumber) {
        this.vehicleLicenseQualificationNumber = vehicleLicenseQualificationNumber;
    }

    public void setVehicleLicenseStartDate(String vehicleLicenseStartDate) {
        this.vehicleLicenseStartDate = vehicleLicenseStartDate;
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

    /**
     * Replacing vin leaves vehicleVinPhoto untouched, so a caller changing one must update the
     * other itself if they are meant to match.
     */
    public void setVin(String vin) {
        this.vin = vin;
    }
}
