package com.tt.travel_and_driver.trip.config;

/**
 * 代驾订单-接驾相关
 */
public class TripConfig {

    /**
     * 拒绝抢单
     */
    public static final String tripCode2001 = "2001";

    /**
     * 拒绝录音
     */
    public static final String tripCode2002 = "2002";

    /**
     * 拒绝订单
     */
    public static final String tripCode2003 = "2003";

    /**
     * 抢单成功
     */
    public static final String tripCode1001 = "1001";

    /**
     * 发车前取消订单成功
     */
    public static final String tripCode1101 = "1101";

    /**
     * 预约单2小时前取消
     */
    public static final String tripCode1102 = "1102";

    /**
     * 车主已出发
     */
    public static final String tripCode1201 = "1201";

    /**
     * 重新出发成功
     */
    public static final String tripCode1301 = "1301";

    /**
     * 已到达
     */
    public static final String tripCode1401 = "1401";

    /**
     * 成功上车
     */
    public static final String tripCode1501 = "1501";

    /**
     * 确认单成功
     */
    public static final String tripCode1601 = "1601";

    /**
     * 到达目的地
     */
    public static final String tripCode1703 = "1703";

    /**
     * 预约单2小时前已取消
     */
    public static final String tripCode1801 = "1801";

    /**
     * 过了接客点15分钟不录音
     */
    public static final String tripCode2004 = "2004";

    /**
     * 接到包时单
     */
    public static final String tripCode3001 = "3001";

    /**
     * 未及时填写包时单
     */
    public static final String tripCode3003 = "3003";

    /**
     * 发布录音成功
     */
    public static final String tripCode6001 = "6001";

    /**
     * 上传订单取消时的位置
     */
    public static final String tripCode1002 = "1002";

    /**
     * 订单按时到达上车点
     */
    public static final String tripCode9010 = "9010";

    /**
     * 订单迟到五分钟
     */
    public static final String tripCode9011 = "9011";
}
