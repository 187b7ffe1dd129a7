/*
 * Collects the identity details a driver submits: name, sex, ID number, and strings for the card's
 * two sides and a face capture. Every field has a getter and a setter and is stored without
 * checks, so a value may be null or in any format the setter receives.
 */
package com.tt.travel_and_driver.member.certify.bean;

import androidx.annotation.Keep;

@Keep
public class CertifySfzBean {
    private String name;
    private String sex;
    private String idCard;
    private String idCardFace;
    private String idCardBack;
    private String faceEntry;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardFace() {
        return idCardFace;
    }

    public void setIdCardFace(String idCardFace) {
        this.idCardFace = idCardFace;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public String getFaceEntry() {
        return faceEntry;
    }

    public void setFaceEntry(String faceEntry) {
        this.faceEntry = faceEntry;
    }
}
