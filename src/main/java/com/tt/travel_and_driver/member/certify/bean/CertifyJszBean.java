/*
 * Collects a driver's licence details: the class, end date, first licence date and two strings for
 * the licence's face and back sides. Each field is a plain string that is stored without any check
 * on format, so a value may be null or malformed.
 */
package com.tt.travel_and_driver.member.certify.bean;

import androidx.annotation.Keep;

@Keep
public class CertifyJszBean {
    private String quasiDrivingModel;
    private String driverLicenseEndDate;
    private String dateOfFirstLicense;
    private String drivingLicenseFace;
    /**
     * Unlike the other four fields, this one has no setter, so only reflection can give it a
     * value, and code that builds this bean leaves it null.
     */
    private String drivingLicenseBack;

    public String getQuasiDrivingModel() {
        return quasiDrivingModel;
    }

    public void setQuasiDrivingModel(String quasiDrivingModel) {
        this.quasiDrivingModel = quasiDrivingModel;
    }

    public String getDriverLicenseEndDate() {
        return driverLicenseEndDate;
    }

    public void setDriverLicenseEndDate(String driverLicenseEndDate) {
        this.driverLicenseEndDate = driverLicenseEndDate;
    }

    public String getDateOfFirstLicense() {
        return dateOfFirstLicense;
    }

    public void setDateOfFirstLicense(String dateOfFirstLicense) {
        this.dateOfFirstLicense = dateOfFirstLicense;
    }

    public String getDrivingLicenseFace() {
        return drivingLicenseFace;
    }

    public void setDrivingLicenseFace(String drivingLicenseFace) {
        this.drivingLicenseFace = drivingLicenseFace;
    }

    public String getDrivingLicenseBack() {
        return drivingLicenseBack;
    }
}
