/*
 * Holds one trip order's data as plain fields behind getters and setters, with no logic of its
 * own: start and end areas with coordinates, passenger and driver details, flight fields, amounts,
 * times and car details. No method reads one field to compute another, so each value is only what
 * a caller or deserializer last stored. Implementing Serializable lets the whole object, including
 * the public schedulesBean reference, be written and read by Java serialization. Money and time
 * values are split between numeric and String types, so callers must use the right type for each
 * field.
 */
package com.tt.travel_and_driver.trip.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TripProgressBean implements Serializable {

    /**
     * Stored as an int here, whereas WaitCustomBean keeps carpoolFlag as a String; it reads 0 when
     * never set.
     */
    private int carpoolFlag;
    /**
     * Public and also exposed through getPassengerOrderId and setPassengerOrderId, so code can
     * write it directly without going through the setter.
     */
    public String passengerOrderId;
    private String id;
    private String model;
    private String type;
    private String carId;
    private String passengerId;
    private String driverId;
    private String driverName;
    private String passengerNick;
    /**
     * Primitive int, so a never-set distance reads 0 and cannot be told apart from a real zero;
     * distanceP below works the same way.
     */
    private int distance;
    private String driverAvatar;
    private String driverMobile;
    private String passengerAvatar;
    private String passengerMobile;
    /**
     * startTime and foundTime are longs, but useTime, planTime and createTime are Strings, so
     * comparing or formatting times needs a different path for each group.
     */
    private long startTime;
    private String useTime;
    private String flightArr;
    private String flightDep;
    private String flightNo;
    private String status;
    private String contactMobile;
    private String areaStart;
    /**
     * Coordinates are primitive doubles that start at 0.0, so an unset start or end point looks
     * like the point 0.0, 0.0 rather than a missing value.
     */
    private double latStart;
    private double lngStart;
    private String areaEnd;
    private double latEnd;
    private double lngEnd;
    /**
     * amountPlan, amountPayable and amount are doubles, while amountCoupon, amountPaid and
     * amountDriverPayable are Strings; summing them needs parsing of the String ones, which are
     * null when unset.
     */
    private double amountPlan;
    private double amountPayable;
    private double amount;
    private String amountCoupon;
    private long foundTime;
    private String planTime;
    private String flightArrTimeReadyDate;
    private String businessType;
    private String insteadName;
    private String insteadMobile;
    private String createTime;
    private String amountDriverPayable;
    private String amountPaid;
    private String orderType;
    private String flightState;
    private String carNo;
    private String carBrand;
    private String carColor;

    /**
     * Separate int from distance; nothing in this class keeps the two in step.
     */
    private int distanceP;

    /**
     * Public with no accessors; because this object is Serializable, a non-null value here must
     * itself be Serializable or writing the object throws NotSerializableException.
     */
    public SchedulesBean schedulesBean;

    private String header;
    private String driverNick;

    /**
     * A long that reads 0 until setVettingId is called.
     */
    private long vettingId;

    /**
     * Returns a double, whereas WaitCustomBean's getAmountPlan returns a String for the same name.
     */
    public double getAmountPlan() {
        return amountPlan;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getDriverNick() {
        return driverNick;
    }

    public void setDriverNick(String driverNick) {
        this.driverNick = driverNick;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    /**
     * Setters for the coordinates sit apart from their getters; setLatEnd, setLngStart and
     * setLngEnd here pair with getLatEnd, getLngStart and getLngEnd near the end of the class.
     */
    public void setLatEnd(double latEnd) {
        this.latEnd = latEnd;
    }

    public void setLngStart(double lngStart) {
        this.lngStart = lngStart;
    }

    public void setLngEnd(double lngEnd) {
        this.lngEnd = lngEnd;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Returns a long, unlike WaitCustomBean where foundTime is a String.
     */
    public long getFoundTime() {
        return foundTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getInsteadName() {
        return insteadName;
    }

    public void setInsteadName(String insteadName) {
        this.insteadName = insteadName;
    }

    public String getInsteadMobile() {
        return insteadMobile;
    }

    public void setInsteadMobile(String insteadMobile) {
        this.insteadMobile = insteadMobile;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getFlightArrTimeReadyDate() {
        return flightArrTimeReadyDate;
    }

    public void setFlightArrTimeReadyDate(String flightArrTimeReadyDate) {
        this.flightArrTimeReadyDate = flightArrTimeReadyDate;
    }

    public String getFlightDep() {
        return flightDep;
    }

    public void setFlightDep(String flightDep) {
        this.flightDep = flightDep;
    }

    /**
     * planTime is a String with no parsing on set or get; getPlanTime at the end returns it
     * unchanged.
     */
    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public void setFoundTime(long foundTime) {
        this.foundTime = foundTime;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getAmountCoupon() {
        return amountCoupon;
    }

    public void setAmountCoupon(String amountCoupon) {
        this.amountCoupon = amountCoupon;
    }

    public void setAmountPlan(double amountPlan) {
        this.amountPlan = amountPlan;
    }

    public double getAmountPayable() {
        return amountPayable;
    }

    public void setAmountPayable(double amountPayable) {
        this.amountPayable = amountPayable;
    }

    public String getFlightState() {
        return flightState;
    }

    public void setFlightState(String flightState) {
        this.flightState = flightState;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getAmountDriverPayable() {
        return amountDriverPayable;
    }

    public void setAmountDriverPayable(String amountDriverPayable) {
        this.amountDriverPayable = amountDriverPayable;
    }

    /**
     * Returns the int as stored, 0 if never set.
     */
    public int getCarpoolFlag() {
        return carpoolFlag;
    }

    public void setCarpoolFlag(int carpoolFlag) {
        this.carpoolFlag = carpoolFlag;
    }

    public int getDistanceP() {
        return distanceP;
    }

    public void setDistanceP(int distanceP) {
        this.distanceP = distanceP;
    }

    /**
     * Returns the public field, which may have been assigned directly rather than through
     * setPassengerOrderId.
     */
    public String getPassengerOrderId() {
        return passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public long getVettingId() {
        return vettingId;
    }

    public void setVettingId(long vettingId) {
        this.vettingId = vettingId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getPassengerNick() {
        return passengerNick;
    }

    public void setPassengerNick(String passengerNick) {
        this.passengerNick = passengerNick;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getDriverAvatar() {
        return driverAvatar;
    }

    public void setDriverAvatar(String driverAvatar) {
        this.driverAvatar = driverAvatar;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public String getPassengerAvatar() {
        return passengerAvatar;
    }

    public void setPassengerAvatar(String passengerAvatar) {
        this.passengerAvatar = passengerAvatar;
    }

    public String getPassengerMobile() {
        return passengerMobile;
    }

    public void setPassengerMobile(String passengerMobile) {
        this.passengerMobile = passengerMobile;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getFlightArr() {
        return flightArr;
    }

    public void setFlightArr(String flightArr) {
        this.flightArr = flightArr;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    /**
     * status is a String, so checks against it must use equals rather than ==; its setter sits
     * below getContactMobile.
     */
    public String getStatus() {
        return status;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAreaStart() {
        return areaStart;
    }

    public void setAreaStart(String areaStart) {
        this.areaStart = areaStart;
    }

    public double getLatStart() {
        return latStart;
    }

    public void setLatStart(double latStart) {
        this.latStart = latStart;
    }

    /**
     * Returns 0.0 if setLngStart was never called.
     */
    public double getLngStart() {
        return lngStart;
    }

    public String getAreaEnd() {
        return areaEnd;
    }

    public void setAreaEnd(String areaEnd) {
        this.areaEnd = areaEnd;
    }

    public double getLatEnd() {
        return latEnd;
    }

    public double getLngEnd() {
        return lngEnd;
    }

    /**
     * Returns null if no planTime was ever set.
     */
    public String getPlanTime() {
        return planTime;
    }

}
