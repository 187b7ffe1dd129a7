/*
 * Serializable value holder for one order entry: id, seat count, start and end names and car
 * yards, time, amount, and several type and status codes, all kept as Strings with no conversion
 * or checks. Field names double as JSON keys. Four fields pin their key with @SerializedName equal
 * to the field name, and the rest rely on Gson's default name matching, so renaming an unannotated
 * field changes the key it binds to.
 */
package com.tt.travel_and_driver.member.order.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**************************************************
 * Function:OrderBean Entity Model
 **************************************************/
@Keep
public class OrderBean implements Serializable {

    private String orderId;
    /**
     * Because of the annotation, the key stays numberOfSeats even if the field is renamed; the
     * same holds for the other three annotated fields.
     */
    @SerializedName("numberOfSeats")
    private String numberOfSeats;
    private String startPointName;
    private String endPointName;
    private String time;
    private String type;
    @SerializedName("riskOrderTag")
    private String riskOrderTag;
    @SerializedName("startCarYard")
    private String startCarYard;
    /**
     * Kept as text as received; arithmetic needs parsing first, and Double.parseDouble throws on
     * null or non-numeric text.
     */
    private String orderAmount;
    @SerializedName("endCarYard")
    private String endCarYard;
    private String orderStatus;
    private String businessType;
    private String operationType;
    private String orderType;

    /**
     * Accessors only read or write one field each; nothing is derived, so a value that was never
     * set stays null.
     */
    public String getBusinessType() {
        return businessType;
    }

    public String getEndCarYard() {
        return endCarYard;
    }

    public String getEndPointName() {
        return endPointName;
    }

    public String getNumberOfSeats() {
        return numberOfSeats;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getRiskOrderTag() {
        return riskOrderTag;
    }

    public String getStartCarYard() {
        return startCarYard;
    }

    public String getStartPointName() {
        return startPointName;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setEndCarYard(String endCarYard) {
        this.endCarYard = endCarYard;
    }

    public void setEndPointName(String endPointName) {
        this.endPointName = endPointName;
    }

    public void setNumberOfSeats(String numberOfSeats) {
        this.numberOfSeats = numberOfSeats;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setRiskOrderTag(String riskOrderTag) {
        this.riskOrderTag = riskOrderTag;
    }

    public void setStartCarYard(String startCarYard) {
        this.startCarYard = startCarYard;
    }

    public void setStartPointName(String startPointName) {
        this.startPointName = startPointName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * type and orderType are separate fields with separate setters; setting one leaves the other
     * unchanged.
     */
    public void setType(String type) {
        this.type = type;
    }
}
