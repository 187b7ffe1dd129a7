/*
 * Models a cancellation message as an order identifier string plus a nested DetailBean that
 * carries the full order record. The outer class has getters only, with no constructor or setters,
 * so its two fields are filled only by code that writes private fields directly, such as
 * reflection-based JSON mapping. The nested class also has setters, so it can be built or adjusted
 * by hand. Both classes dump every field through toString, and the outer one delegates to the
 * nested one for the detail part.
 */
package com.tt.travel_and_driver.main.bean;

import androidx.annotation.Keep;

@Keep
public class MqCancelBean {

    /**
     * Stays null unless it is written by field access, because no setter or constructor assigns
     * it. It is a String, unlike the numeric DetailBean.id, and nothing in this class checks that
     * the two refer to the same order.
     */
    private String orderId;
    /**
     * Null when nothing fills it. In that case getDetail returns null, and a chained call such as
     * getDetail().getId() throws NullPointerException.
     */
    private DetailBean detail;

    /**
     * Returns the held instance itself, not a copy. Setters called on the result therefore change
     * the detail this message reports from then on.
     */
    public DetailBean getDetail() {
        return detail;
    }

    public String getOrderId() {
        return orderId;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation. A null orderId prints as null, and detail is
        // rendered through DetailBean.toString, or as null when absent. orderId is not wrapped in
        // quotes here, unlike the string fields inside DetailBean.
        return "MqCancelBean{" +
                "orderId=" + orderId +
                ", detail=" + detail +
                '}';
    }

    @Keep
    public static class DetailBean {

        /**
         * The eight money fields from amount to amountSystemProportional are plain doubles, which
         * hold binary fractions: 0.1 is stored approximately, and 0.1 + 0.2 gives
         * 0.30000000000000004. Nothing here ties them together; for example, amountPaid is never
         * compared with amountPayable. An unset field reads 0.0, the same as a real zero.
         */
        private double amount;
        private double amountCoupon;
        private double amountDriver;
        private double amountDriverPayable;
        private double amountPaid;
        private double amountPayable;
        private double amountPlan;
        private double amountSystemProportional;
        /**
         * A whole number with no range check; it reads 0 when unset.
         */
        private long appraiseStar;
        /**
         * areaEnd and areaStart are free text. They are null when unset and print as 'null'
         * through toString.
         */
        private String areaEnd;
        private String areaStart;
        /**
         * back, businessType, cancelType, complaint, status and type are raw long codes with no
         * enum or range check. Any value is accepted, and an unset one reads 0, so callers
         * comparing them must use the numbering of whatever fills this object.
         */
        private long back;
        private long businessType;
        private String cancelReason;
        private long cancelType;
        /**
         * carId, couponId, driverId, enterpriseId, invoiceId, passengerId, ruleId and vettingId
         * are longs. An absent id therefore reads 0 rather than null, and 0 is the only sign that
         * one was not set.
         */
        private long carId;
        private String carNo;
        private String city;
        private String cityCode;
        /**
         * A double like the amount fields, defaulting to 0.0.
         */
        private double compensationFee;
        private long complaint;
        private long couponId;
        /**
         * createTime, foundTime and planTime are kept as text. This class does no parsing, format
         * check or time-zone handling, so ordering them requires the caller to parse them first.
         */
        private String createTime;
        private String driverAvatar;
        private long driverId;
        private String driverMobile;
        private String driverName;
        private String driverNick;
        /**
         * driverNumber, carNo, tripNo and subsId are strings, so leading zeros survive: 007 stays
         * 007 instead of becoming 7.
         */
        private String driverNumber;
        private long enterpriseId;
        private String foundTime;
        /**
         * A numeric record id, held apart from the outer String orderId; nothing here checks that
         * the two agree.
         */
        private long id;
        private String insteadMobile;
        private String insteadName;
        private long invoiceId;
        /**
         * latEnd, latStart, lngEnd and lngStart are doubles that default to 0.0. Because (0.0,
         * 0.0) is itself a valid coordinate pair, an unset start or end cannot be told from a real
         * one by value alone.
         */
        private double latEnd;
        private double latStart;
        private double lngEnd;
        private double lngStart;
        private String model;
        private String passengerAvatar;
        private long passengerId;
        private String passengerMobile;
        private String passengerNick;
        private String planTime;
        /**
         * refundAmount and compensationFee are stored independently of the amount fields; no sum
         * or difference between them is computed here.
         */
        private double refundAmount;
        private String refundReason;
        private long ruleId;
        private String secretNo;
        private long status;
        private String subsId;
        private String tripNo;
        private long type;
        private long vettingId;

        public double getAmount() {
            return amount;
        }

        public double getAmountCoupon() {
            return amountCoupon;
        }

        public double getAmountDriver() {
            return amountDriver;
        }

        public double getAmountDriverPayable() {
            return amountDriverPayable;
        }

        public double getAmountPaid() {
            return amountPaid;
        }

        public double getAmountPayable() {
            return amountPayable;
        }

        public double getAmountPlan() {
            return amountPlan;
        }

        public double getAmountSystemProportional() {
            return amountSystemProportional;
        }

        public long getAppraiseStar() {
            return appraiseStar;
        }

        public String getAreaEnd() {
            return areaEnd;
        }

        public String getAreaStart() {
            return areaStart;
        }

        public long getBack() {
            return back;
        }

        public long getBusinessType() {
            return businessType;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        public long getCancelType() {
            return cancelType;
        }

        public long getCarId() {
            return carId;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getCity() {
            return city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public double getCompensationFee() {
            return compensationFee;
        }

        public long getComplaint() {
            return complaint;
        }

        public long getCouponId() {
            return couponId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDriverAvatar() {
            return driverAvatar;
        }

        public long getDriverId() {
            return driverId;
        }

        public String getDriverMobile() {
            return driverMobile;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverNick() {
            return driverNick;
        }

        public String getDriverNumber() {
            return driverNumber;
        }

        public long getEnterpriseId() {
            return enterpriseId;
        }

        public String getFoundTime() {
            return foundTime;
        }

        public long getId() {
            return id;
        }

        public String getInsteadMobile() {
            return insteadMobile;
        }

        public String getInsteadName() {
            return insteadName;
        }

        public long getInvoiceId() {
            return invoiceId;
        }

        public double getLatEnd() {
            return latEnd;
        }

        public double getLatStart() {
            return latStart;
        }

        public double getLngEnd() {
            return lngEnd;
        }

        public double getLngStart() {
            return lngStart;
        }

        public String getModel() {
            return model;
        }

        public String getPassengerAvatar() {
            return passengerAvatar;
        }

        public long getPassengerId() {
            return passengerId;
        }

        public String getPassengerMobile() {
            return passengerMobile;
        }

        public String getPassengerNick() {
            return passengerNick;
        }

        public String getPlanTime() {
            return planTime;
        }

        public double getRefundAmount() {
            return refundAmount;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public long getRuleId() {
            return ruleId;
        }

        public String getSecretNo() {
            return secretNo;
        }

        public long getStatus() {
            return status;
        }

        public String getSubsId() {
            return subsId;
        }

        public String getTripNo() {
            return tripNo;
        }

        public long getType() {
            return type;
        }

        public long getVettingId() {
            return vettingId;
        }

        /**
         * Like every setter in DetailBean, this stores the argument exactly as given with no
         * validation, so negative, NaN or infinite amounts are kept.
         */
        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setAmountCoupon(double amountCoupon) {
            this.amountCoupon = amountCoupon;
        }

        public void setAmountDriver(double amountDriver) {
            this.amountDriver = amountDriver;
        }

        public void setAmountDriverPayable(double amountDriverPayable) {
            this.amountDriverPayable = amountDriverPayable;
        }

        public void setAmountPaid(double amountPaid) {
            this.amountPaid = amountPaid;
        }

        public void setAmountPayable(double amountPayable) {
            this.amountPayable = amountPayable;
        }

        public void setAmountPlan(double amountPlan) {
            this.amountPlan = amountPlan;
        }

        public void setAmountSystemProportional(double amountSystemProportional) {
            this.amountSystemProportional = amountSystemProportional;
        }

        public void setAppraiseStar(long appraiseStar) {
            this.appraiseStar = appraiseStar;
        }

        /**
         * String setters accept null and empty text alike, and toString later shows these as
         * 'null' and ''.
         */
        public void setAreaEnd(String areaEnd) {
            this.areaEnd = areaEnd;
        }

        public void setAreaStart(String areaStart) {
            this.areaStart = areaStart;
        }

        public void setBack(long back) {
            this.back = back;
        }

        public void setBusinessType(long businessType) {
            this.businessType = businessType;
        }

        public void setCancelReason(String cancelReason) {
            this.cancelReason = cancelReason;
        }

        public void setCancelType(long cancelType) {
            this.cancelType = cancelType;
        }

        public void setCarId(long carId) {
            this.carId = carId;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCompensationFee(double compensationFee) {
            this.compensationFee = compensationFee;
        }

        public void setComplaint(long complaint) {
            this.complaint = complaint;
        }

        public void setCouponId(long couponId) {
            this.couponId = couponId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDriverAvatar(String driverAvatar) {
            this.driverAvatar = driverAvatar;
        }

        public void setDriverId(long driverId) {
            this.driverId = driverId;
        }

        public void setDriverMobile(String driverMobile) {
            this.driverMobile = driverMobile;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setDriverNick(String driverNick) {
            this.driverNick = driverNick;
        }

        public void setDriverNumber(String driverNumber) {
            this.driverNumber = driverNumber;
        }

        public void setEnterpriseId(long enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public void setFoundTime(String foundTime) {
            this.foundTime = foundTime;
        }

        /**
         * Changes only this record's id. The outer orderId is left untouched, so the two can
         * differ.
         */
        public void setId(long id) {
            this.id = id;
        }

        public void setInsteadMobile(String insteadMobile) {
            this.insteadMobile = insteadMobile;
        }

        public void setInsteadName(String insteadName) {
            this.insteadName = insteadName;
        }

        public void setInvoiceId(long invoiceId) {
            this.invoiceId = invoiceId;
        }

        /**
         * Coordinates are stored without range checks; a latitude of 200 is accepted.
         */
        public void setLatEnd(double latEnd) {
            this.latEnd = latEnd;
        }

        public void setLatStart(double latStart) {
            this.latStart = latStart;
        }

        public void setLngEnd(double lngEnd) {
            this.lngEnd = lngEnd;
        }

        public void setLngStart(double lngStart) {
            this.lngStart = lngStart;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setPassengerAvatar(String passengerAvatar) {
            this.passengerAvatar = passengerAvatar;
        }

        public void setPassengerId(long passengerId) {
            this.passengerId = passengerId;
        }

        public void setPassengerMobile(String passengerMobile) {
            this.passengerMobile = passengerMobile;
        }

        public void setPassengerNick(String passengerNick) {
            this.passengerNick = passengerNick;
        }

        public void setPlanTime(String planTime) {
            this.planTime = planTime;
        }

        public void setRefundAmount(double refundAmount) {
            this.refundAmount = refundAmount;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason;
        }

        public void setRuleId(long ruleId) {
            this.ruleId = ruleId;
        }

        public void setSecretNo(String secretNo) {
            this.secretNo = secretNo;
        }

        public void setStatus(long status) {
            this.status = status;
        }

        public void setSubsId(String subsId) {
            this.subsId = subsId;
        }

        public void setTripNo(String tripNo) {
            this.tripNo = tripNo;
        }

        public void setType(long type) {
            this.type = type;
        }

        public void setVettingId(long vettingId) {
            this.vettingId = vettingId;
        }

        @Override
        public String toString() {
            // Concatenates every field in declaration order. Doubles print in Java's default form,
            // so 12.5 shows as 12.5 and 100 as 100.0. String fields are wrapped in single quotes,
            // so a null reads 'null' and looks the same as the literal text null.
            return "DetailBean{" +
                    "amount=" + amount +
                    ", amountCoupon=" + amountCoupon +
                    ", amountDriver=" + amountDriver +
                    ", amountDriverPayable=" + amountDriverPayable +
                    ", amountPaid=" + amountPaid +
                    ", amountPayable=" + amountPayable +
                    ", amountPlan=" + amountPlan +
                    ", amountSystemProportional=" + amountSystemProportional +
                    ", appraiseStar=" + appraiseStar +
                    ", areaEnd='" + areaEnd + '\'' +
                    ", areaStart='" + areaStart + '\'' +
                    ", back=" + back +
                    ", businessType=" + businessType +
                    ", cancelReason='" + cancelReason + '\'' +
                    ", cancelType=" + cancelType +
                    ", carId=" + carId +
                    ", carNo='" + carNo + '\'' +
                    ", city='" + city + '\'' +
                    ", cityCode='" + cityCode + '\'' +
                    ", compensationFee=" + compensationFee +
                    ", complaint=" + complaint +
                    ", couponId=" + couponId +
                    ", createTime='" + createTime + '\'' +
                    ", driverAvatar='" + driverAvatar + '\'' +
                    ", driverId=" + driverId +
                    ", driverMobile='" + driverMobile + '\'' +
                    ", driverName='" + driverName + '\'' +
                    ", driverNick='" + driverNick + '\'' +
                    ", driverNumber='" + driverNumber + '\'' +
                    ", enterpriseId=" + enterpriseId +
                    ", foundTime='" + foundTime + '\'' +
                    ", id=" + id +
                    ", insteadMobile='" + insteadMobile + '\'' +
                    ", insteadName='" + insteadName + '\'' +
                    ", invoiceId=" + invoiceId +
                    ", latEnd=" + latEnd +
                    ", latStart=" + latStart +
                    ", lngEnd=" + lngEnd +
                    ", lngStart=" + lngStart +
                    ", model='" + model + '\'' +
                    ", passengerAvatar='" + passengerAvatar + '\'' +
                    ", passengerId=" + passengerId +
                    ", passengerMobile='" + passengerMobile + '\'' +
                    ", passengerNick='" + passengerNick + '\'' +
                    ", planTime='" + planTime + '\'' +
                    ", refundAmount=" + refundAmount +
                    ", refundReason='" + refundReason + '\'' +
                    ", ruleId=" + ruleId +
                    ", secretNo='" + secretNo + '\'' +
                    ", status=" + status +
                    ", subsId='" + subsId + '\'' +
                    ", tripNo='" + tripNo + '\'' +
                    ", type=" + type +
                    ", vettingId=" + vettingId +
                    '}';
        }
    }
}
