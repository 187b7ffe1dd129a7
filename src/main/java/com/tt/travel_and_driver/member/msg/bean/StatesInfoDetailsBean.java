package com.tt.travel_and_driver.member.msg.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class StatesInfoDetailsBean implements Serializable {
    private String state;

    public String getState() {
        return state;
    }
}
