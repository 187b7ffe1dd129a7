package com.tt.travel_and_driver.trip.config;

/**
 * 订单管理
 */
public class OrderConfig {

    /**
     * 无效状态
     */
    public static final String orderStatus1100 = "1100";

    /**
     * 待抢单
     */
    public static final String orderStatus1200 = "1200";

    /**
     * 已抢单
     */
    public static final String orderStatus1300 = "1300";

    /**
     * 出发接乘客
     */
    public static final String orderStatus1400 = "1400";

    /**
     * 已到达上车地点
     */
    public static final String orderStatus1500 = "1500";

    /**
     * 运输中(乘客已上车)
     */
    public static final String orderStatus1600 = "1600";

    /**
     * 运输完成(已到达，未收款或收款失败)
     */
    public static final String orderStatus1650 = "1650";

    /**
     * 已完成
     */
    public static final String orderStatus1700 = "1700";

    /**
     * 已放弃
     */
    public static final String orderStatus1800 = "1800";

    /**
     * 包时已取消
     */
    public static final String orderStatus1900 = "1900";

    /**
     * 重新出发
     */
    public static final String orderStatus1250 = "1250";

    /**
     * 发单取消订单
     */
    public static final String orderStatus2100 = "2100";

    /**
     * 未应答（系统根据抢单时间取消）
     */
    public static final String orderStatus2200 = "2200";

    /**
     * 超多发送次数（系统通知接单方取消订单）
     */
    public static final String orderStatus2300 = "2300";

    /**
     * 距离越界（系统通知接单方取消订单）
     */
    public static final String orderStatus2400 = "2400";

    /**
     * 长期未到达（系统通知接单方取消订单）
     */
    public static final String orderStatus2500 = "2500";

    /**
     * 超时取消（接单方未按时到达上车地点，系统自动取消订单）
     */
    public static final String orderStatus2600 = "2600";

    /**
     * 长时间等待（未上车，系统通知接单方取消订单）
     */
    public static final String orderStatus2700 = "2700";

    /**
     * 通知接单方距离约车时间15分钟（包时单确认冲突）
     */
    public static final String orderStatus2800 = "2800";

    /**
     * 包时单已确认（包时单，系统只取消未接的包时单，如果其他包时单已经接单，则不取消）
     */
    public static final String orderStatus2850 = "2850";

    /**
     * 约车时间取消
     */
    public static final String orderStatus2900 = "2900";

    /**
     * 约车时间已取消(包时单)
     */
    public static final String orderStatus3000 = "3000";

    /**
     * 等待派单
     */
    public static final String orderStatus4000 = "4000";

    /**
     * 派单失败
     */
    public static final String orderStatus4001 = "4001";

    /**
     * 放弃订单（发单方强制取消）
     */
    public static final String orderStatus1850 = "1850";
}
