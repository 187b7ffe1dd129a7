/*
 * Holds the name, sex and number read from an ID card as raw strings; only reflection fills them.
 */
package com.tt.travel_and_driver.member.certify.bean;

import androidx.annotation.Keep;

@Keep
public class CertificateOcrIdCardBean {
    private String idNumber;
    private String name;
    private String sex;

    public String getIdNumber() {
        return idNumber;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }
}
