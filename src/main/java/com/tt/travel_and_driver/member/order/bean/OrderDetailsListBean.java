/*
 * Serializable holder for an order as shown in a list: endpoints as names and lat/lng pairs, the
 * route, the order amount, coupon, driver income, status, business type and times. It has no
 * logic; each accessor reads or writes one field. Compared with OrderDetailBean, startTime and
 * endTime are Strings here, the price is the String orderAmount, and the endpoint names are
 * startPointName and endPointName, so values moved between the two classes need conversion.
 */
package com.tt.travel_and_driver.member.order.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class OrderDetailsListBean implements Serializable {

    private String amountDriver;// 司机收益 原价
    private double latEnd;// 终点地址纬度
    private double lngStart;// 起点经度
    private String passengerMobile;// 乘客手机号
    /**
     * Stored and returned as the same list reference; serializing this bean also serializes each
     * OrderGeoBean in it.
     */
    private List<OrderGeoBean> route;// 轨迹点
    private String amountCoupon;// 优惠金额
    private double latStart;// 起点纬度
    /**
     * Both times are Strings as received; no parsing or format check happens here.
     */
    private String startTime;// 开始时间（服务时间）
    private String endTime;// 结束时间（服务时间）
    private double lngEnd;// 终点地址经度
    private String status;// 订单状态
    /**
     * Held as text like the other amounts here; parse it before doing arithmetic.
     */
    private String orderAmount;// 订单价格
    private String startPointName;// 起点地址
    private String endPointName;// 终点地址
    private String businessType;// 业务类型（1：日间，2：夜间）
    private String planTime;// 预计开始服务时间

    public String getAmountCoupon() {
        return amountCoupon;
    }

    public void setAmountCoupon(String amountCoupon) {
        this.amountCoupon = amountCoupon;
    }

    public String getAmountDriver() {
        return amountDriver;
    }

    public void setAmountDriver(String amountDriver) {
        this.amountDriver = amountDriver;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getEndPointName() {
        return endPointName;
    }

    public void setEndPointName(String endPointName) {
        this.endPointName = endPointName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public double getLatEnd() {
        return latEnd;
    }

    public void setLatEnd(double latEnd) {
        this.latEnd = latEnd;
    }

    public double getLatStart() {
        return latStart;
    }

    public void setLatStart(double latStart) {
        this.latStart = latStart;
    }

    public double getLngEnd() {
        return lngEnd;
    }

    public void setLngEnd(double lngEnd) {
        this.lngEnd = lngEnd;
    }

    public double getLngStart() {
        return lngStart;
    }

    public void setLngStart(double lngStart) {
        this.lngStart = lngStart;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getPassengerMobile() {
        return passengerMobile;
    }

    public void setPassengerMobile(String passengerMobile) {
        this.passengerMobile = passengerMobile;
    }

    public String getPlanTime() {
        return planTime;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public List<OrderGeoBean> getRoute() {
        return route;
    }

    public void setRoute(List<OrderGeoBean> route) {
        this.route = route;
    }

    public String getStartPointName() {
        return startPointName;
    }

    public void setStartPointName(String startPointName) {
        this.startPointName = startPointName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns the status as stored; this class attaches no meaning to its values.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
