/*
 * Holds eight string values that Gson copies to and from JSON, exposed through plain getters and
 * setters with no checks or conversion. Date-like values such as expireDate stay as text, so any
 * parsing or comparison happens in callers, and absent keys give null. The class is Serializable,
 * so instances can go through Java serialization because every field is a String.
 */
package com.tt.travel_and_driver.member.msg.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class WycPMsgBean implements Serializable {
    /**
     * expireDate and qualificationNumber fix their JSON keys by annotation. The other six rely on
     * their field names, so those names must match the JSON keys exactly, including case.
     */
    @SerializedName("expireDate")
    private String expireDate;
    /**
     * Gson assigns this field through reflection, so the setter is not involved when parsing JSON.
     */
    private String personalCertificateDateOfFirst;
    private String personalCertificateDateOfIssue;
    private String personalCertificateFilingDate;
    private String personalCertificateIssuingAuthority;
    private String personalCertificateStartDate;
    @SerializedName("qualificationNumber")
    private String qualificationNumber;
    private String rideHailingDrivingLicenseFace;

    public String getExpireDate() {
        return expireDate;
    }

    public String getPersonalCertificateDateOfFirst() {
        return personalCertificateDateOfFirst;
    }

    public String getPersonalCertificateDateOfIssue() {
        return personalCertificateDateOfIssue;
    }

    public String getPersonalCertificateFilingDate() {
        return personalCertificateFilingDate;
    }

    public String getPersonalCertificateIssuingAuthority() {
        return personalCertificateIssuingAuthority;
    }

    public String getPersonalCertificateStartDate() {
        return personalCertificateStartDate;
    }

    public String getQualificationNumber() {
        return qualificationNumber;
    }

    public String getRideHailingDrivingLicenseFace() {
        return rideHailingDrivingLicenseFace;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setPersonalCertificateDateOfFirst(String personalCertificateDateOfFirst) {
        this.personalCertificateDateOfFirst = personalCertificateDateOfFirst;
    }

    public void setPersonalCertificateDateOfIssue(String personalCertificateDateOfIssue) {
        this.personalCertificateDateOfIssue = personalCertificateDateOfIssue;
    }

    public void setPersonalCertificateFilingDate(String personalCertificateFilingDate) {
        this.personalCertificateFilingDate = personalCertificateFilingDate;
    }

    public void setPersonalCertificateIssuingAuthority(String personalCertificateIssuingAuthority) {
        this.personalCertificateIssuingAuthority = personalCertificateIssuingAuthority;
    }

    public void setPersonalCertificateStartDate(String personalCertificateStartDate) {
        this.personalCertificateStartDate = personalCertificateStartDate;
    }

    public void setQualificationNumber(String qualificationNumber) {
        this.qualificationNumber = qualificationNumber;
    }

    public void setRideHailingDrivingLicenseFace(String rideHailingDrivingLicenseFace) {
        this.rideHailingDrivingLicenseFace = rideHailingDrivingLicenseFace;
    }
}
