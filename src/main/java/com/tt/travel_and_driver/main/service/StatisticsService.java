/*
 * Declares the GET endpoint returning the driver's statistics for today as a StatisticsBean.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.main.bean.StatisticsBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 我的数据统计
 */
public interface StatisticsService {
    /**
     * Takes no parameters.
     */
    @GET("driver/trip/today/statistics")
    Observable<BaseDataBean<StatisticsBean>> getStatistics();
}
