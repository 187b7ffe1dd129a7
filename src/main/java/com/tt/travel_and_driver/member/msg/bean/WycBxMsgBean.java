package com.tt.travel_and_driver.member.msg.bean;

import androidx.annotation.Keep;

@Keep
public class WycBxMsgBean {
    private String endDate;
    private String image;

    public String getEndDate() {
        return endDate;
    }

    public String getImage() {
        return image;
    }
}
