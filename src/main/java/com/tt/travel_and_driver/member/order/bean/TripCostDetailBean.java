package com.tt.travel_and_driver.member.order.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class TripCostDetailBean implements Serializable {
    private String type;
    private String total;
    private String amount;
    private List<TripListBean> list;

    public String getType() {
        return type;
    }

    public String getTotal() {
        return total;
    }

    public String getAmount() {
        return amount;
    }

    public List<TripListBean> getList() {
        return list;
    }
}
