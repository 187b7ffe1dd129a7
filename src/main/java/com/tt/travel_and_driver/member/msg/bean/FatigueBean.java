package com.tt.travel_and_driver.member.msg.bean;

import androidx.annotation.Keep;

@Keep
public class FatigueBean {
    private String billingDuration;
    private String restDuration;

    public String getBillingDuration() {
        return billingDuration;
    }

    public String getRestDuration() {
        return restDuration;
    }
}
