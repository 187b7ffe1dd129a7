package com.tt.travel_and_driver.member.wallet.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class WithDrawBean {
    private String date;
    private List<WalletRecordDetailsBean> details;

    public String getDate() {
        return date;
    }

    public List<WalletRecordDetailsBean> getDetails() {
        return details;
    }
}
