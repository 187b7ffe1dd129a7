package com.tt.travel_and_driver.member.msg.bean;

import androidx.annotation.Keep;

@Keep
public class AppraisalDataBean {
    private String poorRatingRate;
    private String customerComplaintRate;

    public String getPoorRatingRate() {
        return poorRatingRate;
    }

    public String getCustomerComplaintRate() {
        return customerComplaintRate;
    }
}
