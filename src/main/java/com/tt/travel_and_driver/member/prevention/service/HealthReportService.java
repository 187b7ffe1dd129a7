/*
 * Retrofit declaration of a GET to driver/epidemicPrevention/item, returning an RxJava Observable
 * of a BaseDataBean that wraps a list of HealthReportBean.
 */
package com.tt.travel_and_driver.member.prevention.service;

import com.tt.travel_and_driver.member.prevention.bean.HealthReportBean;
import com.tt.travel_and_driver.base.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface HealthReportService {
    @GET("driver/epidemicPrevention/item")
    Observable<BaseDataBean<List<HealthReportBean>>> getHealthReport();
}
