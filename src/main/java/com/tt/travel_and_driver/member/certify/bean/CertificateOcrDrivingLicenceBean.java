/*
 * Holds three values recognised on a driving licence as raw strings; with no setters, only
 * reflection fills them.
 */
package com.tt.travel_and_driver.member.certify.bean;

import androidx.annotation.Keep;

@Keep
public class CertificateOcrDrivingLicenceBean {
    private String approvedType;
    private String initialIssueDate;
    private String validPeriod;

    public String getApprovedType() {
        return approvedType;
    }

    public String getInitialIssueDate() {
        return initialIssueDate;
    }

    public String getValidPeriod() {
        return validPeriod;
    }
}
