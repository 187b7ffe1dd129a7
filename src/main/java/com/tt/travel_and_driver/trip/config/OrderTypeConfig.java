package com.tt.travel_and_driver.trip.config;

/**
 * 订单类型配置类
 */
public class OrderTypeConfig {

    /**
     * 即时
     */
    public static final String orderTypeCode1 = "1";

    /**
     * 预约
     */
    public static final String orderTypeCode2 = "2";

    /**
     * 接机
     */
    public static final String orderTypeCode31 = "31";

    /**
     * 送机
     */
    public static final String orderTypeCode32 = "32";

    /**
     * 市内
     */
    public static final String orderTypeCode33 = "33";


    /**
     * 跨天
     */
    public static final String orderTypeCode34 = "34";
}
