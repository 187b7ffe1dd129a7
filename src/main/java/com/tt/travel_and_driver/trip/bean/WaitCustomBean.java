/*
 * Carries one order's details between Android components by implementing Parcelable: writeToParcel
 * flattens the fields into a Parcel, and the Parcel constructor, reached through CREATOR, rebuilds
 * them by reading the values back in the same order. Most values, amounts included, are Strings;
 * only amount and the two coordinate pairs are doubles, and gotTime and endTime are untyped
 * Objects. startTime, endTime and gotTime take no part in parcelling, so they exist only on the
 * instance they were set on, while toString prints every field, those three included.
 */
package com.tt.travel_and_driver.trip.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class WaitCustomBean implements Parcelable {
    /**
     * Declaration order does not set the parcel layout; only the order of reads in the constructor
     * and of writes in writeToParcel does, and those two must match.
     */
    private String areaStart;
    private String insteadMobile;
    private String flightState;
    private String type;
    private String areaEnd;
    /**
     * A String here, while TripProgressBean keeps foundTime as a long.
     */
    private String foundTime;
    private String amountCoupon;
    private String carNo;
    private String driverMobile;
    private String passengerNick;
    private String model;
    private String id;
    private String flightDep;
    private String amountDriverPayable;
    private String carId;
    /**
     * A String here, a double in TripProgressBean; arithmetic on it needs parsing, and it is null
     * when absent.
     */
    private String amountPlan;
    private String flightArr;
    private String flightNo;
    private String driverId;
    private String header;
    private String driverName;
    private String status;
    private String driverNick;
    /**
     * Another amount kept as a String, written and read as the 24th parcel value.
     */
    private String amountDriver;
    private String cancelType;
    private String amountPayable;
    /**
     * A primitive double, so it travels through writeDouble and readDouble as the 27th parcel
     * value, right after amountPayable.
     */
    private double lngStart;
    private String flightArrTimeReadyDate;
    private String insteadName;
    private String passengerMobile;
    private String amountPaid;
    private String numberOfCarpools;
    /**
     * Neither written by writeToParcel nor read by the constructor, so an instance rebuilt from a
     * Parcel has this null even if the sender had set it.
     */
    private String startTime;  //开始时间
    /**
     * Declared as Object, so callers must check its runtime type before casting; like startTime it
     * is not parcelled.
     */
    private Object endTime;  //结束时间
    private String cancelReason;  //取消理由
    private String refundAmount;  //退款金额
    private double amount;
    private String compensationFee;  //违约金
    private double latEnd;
    private String passengerAvatar;
    private String refundReason;
    /**
     * A String here, an int in TripProgressBean, so the same flag needs converting when moving
     * between the two beans.
     */
    private String carpoolFlag;
    /**
     * Object-typed and not parcelled, so after unparcelling getGotTime returns null.
     */
    private Object gotTime;
    private String createTime;
    private double latStart;
    private String planTime;
    private String passengerId;
    private String driverAvatar;
    private String businessType;
    private double lngEnd;

    /**
     * The only constructor, so creating an instance in code needs a Parcel. Each read takes the
     * next value in sequence, 47 in all, and readString gives back null where null was written. A
     * read of the wrong kind or position shifts every later field: reading the 27th value, a
     * double, with readString would misalign every field after amountPayable.
     */
    public WaitCustomBean(Parcel in) {
        areaStart = in.readString();
        insteadMobile = in.readString();
        flightState = in.readString();
        type = in.readString();
        areaEnd = in.readString();
        foundTime = in.readString();
        amountCoupon = in.readString();
        carNo = in.readString();
        driverMobile = in.readString();
        passengerNick = in.readString();
        model = in.readString();
        id = in.readString();
        flightDep = in.readString();
        amountDriverPayable = in.readString();
        carId = in.readString();
        amountPlan = in.readString();
        flightArr = in.readString();
        flightNo = in.readString();
        driverId = in.readString();
        header = in.readString();
        driverName = in.readString();
        status = in.readString();
        driverNick = in.readString();
        amountDriver = in.readString();
        cancelType = in.readString();
        amountPayable = in.readString();
        // Must stay a readDouble at this position to match writeDouble(lngStart) in writeToParcel.
        lngStart = in.readDouble();
        flightArrTimeReadyDate = in.readString();
        insteadName = in.readString();
        passengerMobile = in.readString();
        amountPaid = in.readString();
        numberOfCarpools = in.readString();
        // startTime and endTime, declared between numberOfCarpools and cancelReason, are skipped
        // here, matching their absence from writeToParcel.
        cancelReason = in.readString();
        refundAmount = in.readString();
        // Second of the five doubles in the parcel.
        amount = in.readDouble();
        compensationFee = in.readString();
        latEnd = in.readDouble();
        passengerAvatar = in.readString();
        refundReason = in.readString();
        carpoolFlag = in.readString();
        // gotTime, declared between carpoolFlag and createTime, is skipped here just as in
        // writeToParcel.
        createTime = in.readString();
        latStart = in.readDouble();
        planTime = in.readString();
        passengerId = in.readString();
        driverAvatar = in.readString();
        businessType = in.readString();
        // Last value in both directions; a new parcelled field has to be added at the same
        // position in this constructor and in writeToParcel.
        lngEnd = in.readDouble();
    }

    /**
     * The platform finds this public static field by the exact name CREATOR and calls
     * createFromParcel with the Parcel positioned at this object's first value.
     */
    public static final Creator<WaitCustomBean> CREATOR = new Creator<WaitCustomBean>() {
        @Override
        public WaitCustomBean createFromParcel(Parcel in) {
            return new WaitCustomBean(in);
        }

        @Override
        public WaitCustomBean[] newArray(int size) {
            // Allocates an array of the requested size whose slots are all null; the platform
            // fills them when unparcelling an array of this type.
            return new WaitCustomBean[size];
        }
    };

    public String getFlightState() {
        return flightState;
    }

    public void setFlightState(String flightState) {
        this.flightState = flightState;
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

    public String getNumberOfCarpools() {
        return numberOfCarpools;
    }

    public void setNumberOfCarpools(String numberOfCarpools) {
        this.numberOfCarpools = numberOfCarpools;
    }

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * Returns 0.0 when never set, since amount is a primitive double.
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCompensationFee() {
        return compensationFee;
    }

    public void setCompensationFee(String compensationFee) {
        this.compensationFee = compensationFee;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getCarpoolFlag() {
        return carpoolFlag;
    }

    public void setCarpoolFlag(String carpoolFlag) {
        this.carpoolFlag = carpoolFlag;
    }

    /**
     * Returns an Object that callers must type-check, and null on any instance rebuilt from a
     * Parcel.
     */
    public Object getGotTime() {
        return gotTime;
    }

    public void setGotTime(Object gotTime) {
        this.gotTime = gotTime;
    }

    /**
     * Same as getGotTime: untyped, and null after unparcelling.
     */
    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    /**
     * Null after unparcelling, because startTime is not written to the Parcel.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getFlightDep() {
        return flightDep;
    }

    public void setFlightDep(String flightDep) {
        this.flightDep = flightDep;
    }

    public String getAmountDriver() {
        return amountDriver;
    }

    public void setAmountDriver(String amountDriver) {
        this.amountDriver = amountDriver;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    /**
     * This setter sits above getAmountPayable, which comes after getDriverNick.
     */
    public void setAmountPayable(String amountPayable) {
        this.amountPayable = amountPayable;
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

    public String getAmountPayable() {
        return amountPayable;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDriverAvatar() {
        return driverAvatar;
    }

    public void setDriverAvatar(String driverAvatar) {
        this.driverAvatar = driverAvatar;
    }

    public double getLatStart() {
        return latStart;
    }

    public void setLatStart(double latStart) {
        this.latStart = latStart;
    }

    public double getLngStart() {
        return lngStart;
    }

    public void setLngStart(double lngStart) {
        this.lngStart = lngStart;
    }

    public double getLatEnd() {
        return latEnd;
    }

    public void setLatEnd(double latEnd) {
        this.latEnd = latEnd;
    }

    public double getLngEnd() {
        return lngEnd;
    }

    public void setLngEnd(double lngEnd) {
        this.lngEnd = lngEnd;
    }

    public String getAmountDriverPayable() {
        return amountDriverPayable;
    }

    public void setAmountDriverPayable(String amountDriverPayable) {
        this.amountDriverPayable = amountDriverPayable;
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

    public String getDriverMobile() {
        return driverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public String getAreaStart() {
        return areaStart;
    }

    public void setAreaStart(String areaStart) {
        this.areaStart = areaStart;
    }

    public String getAreaEnd() {
        return areaEnd;
    }

    public void setAreaEnd(String areaEnd) {
        this.areaEnd = areaEnd;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getPlanTime() {
        return planTime;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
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
     * Returns the String as stored, unlike TripProgressBean's double getter of the same name.
     */
    public String getAmountPlan() {
        return amountPlan;
    }

    public void setAmountPlan(String amountPlan) {
        this.amountPlan = amountPlan;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFlightArrTimeReadyDate() {
        return flightArrTimeReadyDate;
    }

    public void setFlightArrTimeReadyDate(String flightArrTimeReadyDate) {
        this.flightArrTimeReadyDate = flightArrTimeReadyDate;
    }

    public String getFoundTime() {
        return foundTime;
    }

    public void setFoundTime(String foundTime) {
        this.foundTime = foundTime;
    }

    public String getAmountCoupon() {
        return amountCoupon;
    }

    public void setAmountCoupon(String amountCoupon) {
        this.amountCoupon = amountCoupon;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    /**
     * Returning 0 means the parcelled content holds no file descriptors; every written value is a
     * String or a double.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaStart);
        dest.writeString(insteadMobile);
        dest.writeString(flightState);
        dest.writeString(type);
        dest.writeString(areaEnd);
        dest.writeString(foundTime);
        dest.writeString(amountCoupon);
        dest.writeString(carNo);
        dest.writeString(driverMobile);
        dest.writeString(passengerNick);
        dest.writeString(model);
        dest.writeString(id);
        dest.writeString(flightDep);
        dest.writeString(amountDriverPayable);
        dest.writeString(carId);
        dest.writeString(amountPlan);
        dest.writeString(flightArr);
        dest.writeString(flightNo);
        dest.writeString(driverId);
        dest.writeString(header);
        dest.writeString(driverName);
        dest.writeString(status);
        dest.writeString(driverNick);
        dest.writeString(amountDriver);
        dest.writeString(cancelType);
        dest.writeString(amountPayable);
        // writeDouble keeps lngStart as a primitive at position 27; the matching read is
        // readDouble(), not readString().
        dest.writeDouble(lngStart);
        dest.writeString(flightArrTimeReadyDate);
        dest.writeString(insteadName);
        dest.writeString(passengerMobile);
        dest.writeString(amountPaid);
        dest.writeString(numberOfCarpools);
        // startTime and endTime are left out here, so the receiver's copies stay null.
        dest.writeString(cancelReason);
        dest.writeString(refundAmount);
        dest.writeDouble(amount);
        dest.writeString(compensationFee);
        dest.writeDouble(latEnd);
        dest.writeString(passengerAvatar);
        dest.writeString(refundReason);
        dest.writeString(carpoolFlag);
        // gotTime is left out here as well.
        dest.writeString(createTime);
        dest.writeDouble(latStart);
        dest.writeString(planTime);
        dest.writeString(passengerId);
        dest.writeString(driverAvatar);
        dest.writeString(businessType);
        // Final write; the constructor's final read is readDouble for lngEnd.
        dest.writeDouble(lngEnd);
    }

    /**
     * Unlike the Parcel path, this covers all 50 fields, including startTime, gotTime and endTime,
     * and lists them in its own order, with endTime near the end.
     */
    @Override
    public String toString() {
        // Doubles are concatenated inside quotes, so lngStart 116.4 prints as lngStart='116.4' and
        // amount 12.5 as amount='12.5'. startTime, gotTime and endTime print without quotes, using
        // their toString or "null" when unset.
        return "WaitCustomBean{" +
                "areaStart='" + areaStart + '\'' +
                ", insteadMobile='" + insteadMobile + '\'' +
                ", flightState='" + flightState + '\'' +
                ", type='" + type + '\'' +
                ", areaEnd='" + areaEnd + '\'' +
                ", foundTime='" + foundTime + '\'' +
                ", amountCoupon='" + amountCoupon + '\'' +
                ", carNo='" + carNo + '\'' +
                ", driverMobile='" + driverMobile + '\'' +
                ", passengerNick='" + passengerNick + '\'' +
                ", model='" + model + '\'' +
                ", id='" + id + '\'' +
                ", flightDep='" + flightDep + '\'' +
                ", amountDriverPayable='" + amountDriverPayable + '\'' +
                ", carId='" + carId + '\'' +
                ", amountPlan='" + amountPlan + '\'' +
                ", flightArr='" + flightArr + '\'' +
                ", flightNo='" + flightNo + '\'' +
                ", driverId='" + driverId + '\'' +
                ", header='" + header + '\'' +
                ", driverName='" + driverName + '\'' +
                ", status='" + status + '\'' +
                ", driverNick='" + driverNick + '\'' +
                ", amountDriver='" + amountDriver + '\'' +
                ", cancelType='" + cancelType + '\'' +
                ", amountPayable='" + amountPayable + '\'' +
                ", lngStart='" + lngStart + '\'' +
                ", flightArrTimeReadyDate='" + flightArrTimeReadyDate + '\'' +
                ", insteadName='" + insteadName + '\'' +
                ", passengerMobile='" + passengerMobile + '\'' +
                ", amountPaid='" + amountPaid + '\'' +
                ", numberOfCarpools='" + numberOfCarpools + '\'' +
                ", startTime=" + startTime +
                ", cancelReason='" + cancelReason + '\'' +
                ", refundAmount='" + refundAmount + '\'' +
                ", amount='" + amount + '\'' +
                ", compensationFee='" + compensationFee + '\'' +
                ", latEnd='" + latEnd + '\'' +
                ", passengerAvatar='" + passengerAvatar + '\'' +
                ", refundReason='" + refundReason + '\'' +
                ", carpoolFlag='" + carpoolFlag + '\'' +
                ", gotTime=" + gotTime +
                ", createTime='" + createTime + '\'' +
                ", latStart='" + latStart + '\'' +
                ", planTime='" + planTime + '\'' +
                ", passengerId='" + passengerId + '\'' +
                ", driverAvatar='" + driverAvatar + '\'' +
                ", endTime=" + endTime +
                ", businessType='" + businessType + '\'' +
                ", lngEnd='" + lngEnd + '\'' +
                '}';
    }
}
