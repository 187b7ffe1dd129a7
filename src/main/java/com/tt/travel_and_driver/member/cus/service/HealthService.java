/*
 * Retrofit declarations for a driver's health record: a POST to driver/health/save sends a
 * caller-built body, and a GET to driver/health/today returns a HealthBean, each wrapped in
 * BaseDataBean.
 */
package com.tt.travel_and_driver.member.cus.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.member.cus.bean.HealthBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface HealthService {

    @POST("driver/health/save")
    Observable<BaseDataBean<Object>> saveHealth(@Body RequestBody body);

    @GET("driver/health/today")
    Observable<BaseDataBean<HealthBean>> todayHealth();
}
