/*
 * Serializable holder for a trip's cost breakdown: totals, payable and paid amounts, coupon,
 * service fee, distance, duration, pay channel, the parts of driver income, and a list of detail
 * lines. Every value, including distance and duration, is a String kept as received. Each accessor
 * only reads or writes one field, so no total is computed here or checked against the detail list.
 */
package com.tt.travel_and_driver.member.order.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**************************************************
 * Function:行程费用bean
 **************************************************/
@Keep
public class TripCostBean implements Serializable {

    /**
     * amount and amountPayable are separate fields; this class never derives either one from the
     * other or from amountCoupon.
     */
    private String amount;// 订单总金额
    private String amountPayable;// 应付金额（原价，没有优惠金额）
    private String amountPaid;// 系统已经支付给司机
    private String amountCoupon;// 优惠金额
    private String informationServiceFee;// 信息服务费
    /**
     * Text rather than a number, unlike the int distance in OrderDetailBean; this class fixes no
     * unit for it.
     */
    private String distance;// 里程
    private String duration;// 时长
    private String payChannel;// 支付渠道
    private String orderType;// 订单类型
    private String basicIncome;// 基础收益
    private String compensationFee;// 补偿费
    private String driverAmount;// 司机收益
    private String amountSystemProportional;//系统给司机的保底
    private String fixedPrice;//行程价
    /**
     * Line items of the cost, null until set; serializing the bean requires TripCostDetailBean to
     * be serializable as well.
     */
    private List<TripCostDetailBean> detail;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmountCoupon() {
        return amountCoupon;
    }

    public void setAmountCoupon(String amountCoupon) {
        this.amountCoupon = amountCoupon;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public String getAmountPayable() {
        return amountPayable;
    }

    public void setAmountPayable(String amountPayable) {
        this.amountPayable = amountPayable;
    }

    public String getAmountSystemProportional() {
        return amountSystemProportional;
    }

    public void setAmountSystemProportional(String amountSystemProportional) {
        this.amountSystemProportional = amountSystemProportional;
    }

    public String getBasicIncome() {
        return basicIncome;
    }

    public void setBasicIncome(String basicIncome) {
        this.basicIncome = basicIncome;
    }

    public String getCompensationFee() {
        return compensationFee;
    }

    public void setCompensationFee(String compensationFee) {
        this.compensationFee = compensationFee;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this bean.
     */
    public List<TripCostDetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<TripCostDetailBean> detail) {
        this.detail = detail;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDriverAmount() {
        return driverAmount;
    }

    public void setDriverAmount(String driverAmount) {
        this.driverAmount = driverAmount;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getFixedPrice() {
        return fixedPrice;
    }

    public void setFixedPrice(String fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    public String getInformationServiceFee() {
        return informationServiceFee;
    }

    public void setInformationServiceFee(String informationServiceFee) {
        this.informationServiceFee = informationServiceFee;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPayChannel() {
        return payChannel;
    }

    /**
     * Stores the channel as given, with no check against any set of known channels.
     */
    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }
}
