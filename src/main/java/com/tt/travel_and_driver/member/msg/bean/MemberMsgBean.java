package com.tt.travel_and_driver.member.msg.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class MemberMsgBean implements Serializable {
    private String name;
    private String receivingCity;
    private String vehicleNumber;
    private String idCard;
    private String dateOfFirstLicense;
    private StatesBean states;

    public String getName() {
        return name;
    }

    public String getReceivingCity() {
        return receivingCity;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getDateOfFirstLicense() {
        return dateOfFirstLicense;
    }

    public StatesBean getStates() {
        return states;
    }
}
