package com.tt.travel_and_driver.member.wallet.bean;

import androidx.annotation.Keep;

@Keep
public class WalletRecordDetailsBean {
    private String time;
    private String title;
    private String type;
    private String amount;

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }
}
