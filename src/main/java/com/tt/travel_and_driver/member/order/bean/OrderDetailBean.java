/*
 * Carries the full detail of one order: both endpoints as names and lat/lng pairs, the recorded
 * route, many money amounts, driver, car and passenger data, an on-behalf contact, flight data and
 * carpool data. It is a Serializable holder with no logic; each accessor reads or writes one
 * field, while schedulesBean and passengerOrderId are public and have no accessors. Types are
 * mixed: most amounts and times are Strings, amount is a double, startTime a long and endTime an
 * untyped Object, so callers convert per field. toString builds a one-line dump of most fields for
 * logging.
 */
package com.tt.travel_and_driver.member.order.bean;

import androidx.annotation.Keep;

import com.tt.travel_and_driver.trip.bean.SchedulesBean;

import java.io.Serializable;
import java.util.List;

/**************************************************
 * Function:订单详情实体
 **************************************************/
@Keep
public class OrderDetailBean implements Serializable {

    /**
     * Most money fields below are Strings kept exactly as received; amount is the only one held as
     * a double.
     */
    private String amountDriver;// 司机收益
    private double latEnd;// 终点地址纬度
    private double lngStart;// 起点经度
    private String passengerMobile;// 乘客电话
    private List<OrderGeoBean> route;// 轨迹点
    private String amountCoupon;// 优惠金额
    private double latStart;// 起点纬度
    /**
     * startTime is a long while foundTime, planTime and createTime are Strings, so time fields
     * cannot be compared without converting first.
     */
    private long startTime;// 开始时间（服务时间）
    /**
     * Declared as Object, it holds whatever a setter or deserializer puts in; check its runtime
     * type before casting, because a wrong cast throws ClassCastException.
     */
    private Object endTime;// 结束时间（服务时间）
    private double lngEnd;// 终点地址经度
    private String status;// 订单状态
    /**
     * Binary floating point cannot hold every decimal fare exactly (0.1 + 0.2 gives
     * 0.30000000000000004), so round or format it before display.
     */
    private double amount;// 订单价格
    private String amountDriverPayable;// 司机乘客到付费用
    private String amountPaid;// 系统已支付给司机金额
    private String amountPayable;// 应付金额
    private String amountPlan;// 预估金额
    private String areaEnd;// 终点地址
    private String areaStart;// 起点地址
    private String businessType;// 业务类型（1：日间，2：夜间）
    private String carBrand;// 车辆品牌
    private String carColor;// 车辆颜色
    private String carId;
    private String carNo;// 车牌号码
    private String driverAvatar;// 司机头像
    private String driverId;// 司机id
    private String driverMobile;// 司机电话
    private String driverName;// 司机姓名
    private String driverNick;// 司机昵称（叫啥）
    private String foundTime;// 下单时间
    private String id;// 订单id
    private String insteadMobile;// 代人电话
    private String insteadName;// 代人姓名
    private String model;// 车型
    private String numberOfCarpools;// 拼车上车人数
    private String passengerAvatar;// 乘客头像
    private String passengerId;// 乘客id
    private String passengerNick;// 乘客昵称（叫啥）
    private String planTime;// 预计开始服务时间
    private String type;// 订单类型
    /**
     * Primitive int, so an unset value reads as 0 rather than null.
     */
    private int vettingId;
    private String flightNo;//航班号
    private String flightDep;//出发地
    private String flightArr;//目的地
    private String flightState;//飞机状态
    private String flightArrTimeReadyDate;//预起飞时间
    private String header;// 0.代表是夏令时，1代表是冬令时
    private int carpoolFlag;//是否为拼车单， 0.非拼车 1.拼车
    private String freeCommissionTag;//是否为免佣金单
    /**
     * Like carpoolFlag, distance and distanceP are primitive ints, so an unset value reads as 0
     * and cannot be told apart from a real zero.
     */
    private int distance;// 订单距离 m
    private int distanceP;//用于接拼车的司机端
    /**
     * Public and read or written directly; Java serialization of an OrderDetailBean succeeds only
     * if the SchedulesBean it holds, when not null, is itself serializable.
     */
    public SchedulesBean schedulesBean;

    /**
     * Also public with no getter or setter, unlike the fields around it.
     */
    public String passengerOrderId;//子单ID

    public String getFreeCommissionTag() {
        return freeCommissionTag;
    }

    public void setFreeCommissionTag(String freeCommissionTag) {
        this.freeCommissionTag = freeCommissionTag;
    }

    public String getAmountDriver() {
        return amountDriver;
    }

    public void setAmountDriver(String amountDriver) {
        this.amountDriver = amountDriver;
    }

    public double getLatEnd() {
        return latEnd;
    }

    public void setLatEnd(double latEnd) {
        this.latEnd = latEnd;
    }

    public double getLngStart() {
        return lngStart;
    }

    public void setLngStart(double lngStart) {
        this.lngStart = lngStart;
    }

    public String getPassengerMobile() {
        return passengerMobile;
    }

    public void setPassengerMobile(String passengerMobile) {
        this.passengerMobile = passengerMobile;
    }

    /**
     * Returns the stored list itself, not a copy; serializing the bean also serializes each
     * OrderGeoBean in it, which requires that class to be serializable.
     */
    public List<OrderGeoBean> getRoute() {
        return route;
    }

    public void setRoute(List<OrderGeoBean> route) {
        this.route = route;
    }

    public String getAmountCoupon() {
        return amountCoupon;
    }

    public void setAmountCoupon(String amountCoupon) {
        this.amountCoupon = amountCoupon;
    }

    public double getLatStart() {
        return latStart;
    }

    public void setLatStart(double latStart) {
        this.latStart = latStart;
    }

    /**
     * Returns the raw long as stored; 0 means it was never set.
     */
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns the untyped value, which may be null, a String, a number or any other object,
     * depending on what was set.
     */
    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public double getLngEnd() {
        return lngEnd;
    }

    public void setLngEnd(double lngEnd) {
        this.lngEnd = lngEnd;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getAmountDriverPayable() {
        return amountDriverPayable;
    }

    public void setAmountDriverPayable(String amountDriverPayable) {
        this.amountDriverPayable = amountDriverPayable;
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

    public String getAmountPlan() {
        return amountPlan;
    }

    public void setAmountPlan(String amountPlan) {
        this.amountPlan = amountPlan;
    }

    public String getAreaEnd() {
        return areaEnd;
    }

    public void setAreaEnd(String areaEnd) {
        this.areaEnd = areaEnd;
    }

    public String getAreaStart() {
        return areaStart;
    }

    public void setAreaStart(String areaStart) {
        this.areaStart = areaStart;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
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

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getDriverAvatar() {
        return driverAvatar;
    }

    public void setDriverAvatar(String driverAvatar) {
        this.driverAvatar = driverAvatar;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverNick() {
        return driverNick;
    }

    public void setDriverNick(String driverNick) {
        this.driverNick = driverNick;
    }

    public String getFoundTime() {
        return foundTime;
    }

    public void setFoundTime(String foundTime) {
        this.foundTime = foundTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInsteadMobile() {
        return insteadMobile;
    }

    public void setInsteadMobile(String insteadMobile) {
        this.insteadMobile = insteadMobile;
    }

    public String getInsteadName() {
        return insteadName;
    }

    public void setInsteadName(String insteadName) {
        this.insteadName = insteadName;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getNumberOfCarpools() {
        return numberOfCarpools;
    }

    public void setNumberOfCarpools(String numberOfCarpools) {
        this.numberOfCarpools = numberOfCarpools;
    }

    public String getPassengerAvatar() {
        return passengerAvatar;
    }

    public void setPassengerAvatar(String passengerAvatar) {
        this.passengerAvatar = passengerAvatar;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getPassengerNick() {
        return passengerNick;
    }

    public void setPassengerNick(String passengerNick) {
        this.passengerNick = passengerNick;
    }

    public String getPlanTime() {
        return planTime;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getVettingId() {
        return vettingId;
    }

    public void setVettingId(int vettingId) {
        this.vettingId = vettingId;
    }

    /**
     * The accessors for contactMobile, createTime and useTime come before those fields are
     * declared; Java allows this because where a field sits in the class body does not limit
     * method access.
     */
    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    /**
     * These three fields sit apart from the main field block but behave like the others: plain
     * Strings with no default values.
     */
    private String contactMobile;// 联系方式
    private String createTime;// 创建时间
    private String useTime;// 价格关联

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getFlightDep() {
        return flightDep;
    }

    public void setFlightDep(String flightDep) {
        this.flightDep = flightDep;
    }

    public String getFlightArr() {
        return flightArr;
    }

    public void setFlightArr(String flightArr) {
        this.flightArr = flightArr;
    }

    public String getFlightState() {
        return flightState;
    }

    public void setFlightState(String flightState) {
        this.flightState = flightState;
    }

    public String getFlightArrTimeReadyDate() {
        return flightArrTimeReadyDate;
    }

    public void setFlightArrTimeReadyDate(String flightArrTimeReadyDate) {
        this.flightArrTimeReadyDate = flightArrTimeReadyDate;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    /**
     * Returns the raw int; no check keeps it within the values named in the field comment.
     */
    public int getCarpoolFlag() {
        return carpoolFlag;
    }

    public void setCarpoolFlag(int carpoolFlag) {
        this.carpoolFlag = carpoolFlag;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getDistanceP() {
        return distanceP;
    }

    public void setDistanceP(int distanceP) {
        this.distanceP = distanceP;
    }

    /**
     * Builds a one-line dump for logs: String fields are wrapped in single quotes and numbers are
     * not, and a null String prints as null inside the quotes, so a null carNo gives carNo='null'.
     */
    @Override
    public String toString() {
        // Only the listed fields appear: carBrand, carColor, freeCommissionTag, distance,
        // distanceP, contactMobile, createTime, schedulesBean and passengerOrderId are not
        // included, so a field added to the class shows up only if it is appended here too. route
        // prints through List.toString, which calls each OrderGeoBean's toString.
        return "OrderDetailBean{" +
                "amountDriver='" + amountDriver + '\'' +
                ", latEnd=" + latEnd +
                ", lngStart=" + lngStart +
                ", passengerMobile='" + passengerMobile + '\'' +
                ", route=" + route +
                ", amountCoupon='" + amountCoupon + '\'' +
                ", latStart=" + latStart +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", lngEnd=" + lngEnd +
                ", status='" + status + '\'' +
                ", amount=" + amount +
                ", amountDriverPayable='" + amountDriverPayable + '\'' +
                ", amountPaid='" + amountPaid + '\'' +
                ", amountPayable='" + amountPayable + '\'' +
                ", amountPlan='" + amountPlan + '\'' +
                ", areaEnd='" + areaEnd + '\'' +
                ", areaStart='" + areaStart + '\'' +
                ", businessType='" + businessType + '\'' +
                ", carId='" + carId + '\'' +
                ", carNo='" + carNo + '\'' +
                ", driverAvatar='" + driverAvatar + '\'' +
                ", driverId='" + driverId + '\'' +
                ", driverMobile='" + driverMobile + '\'' +
                ", driverName='" + driverName + '\'' +
                ", driverNick='" + driverNick + '\'' +
                ", foundTime='" + foundTime + '\'' +
                ", id='" + id + '\'' +
                ", insteadMobile='" + insteadMobile + '\'' +
                ", insteadName='" + insteadName + '\'' +
                ", model='" + model + '\'' +
                ", numberOfCarpools='" + numberOfCarpools + '\'' +
                ", passengerAvatar='" + passengerAvatar + '\'' +
                ", passengerId='" + passengerId + '\'' +
                ", passengerNick='" + passengerNick + '\'' +
                ", planTime='" + planTime + '\'' +
                ", type='" + type + '\'' +
                ", vettingId=" + vettingId +
                ", flightNo='" + flightNo + '\'' +
                ", flightDep='" + flightDep + '\'' +
                ", flightArr='" + flightArr + '\'' +
                ", flightState='" + flightState + '\'' +
                ", flightArrTimeReadyDate='" + flightArrTimeReadyDate + '\'' +
                ", header='" + header + '\'' +
                ", useTime='" + useTime + '\'' +
                ", carpoolFlag=" + carpoolFlag +
                '}';
    }
}
