/*
 * Declares one Retrofit GET endpoint that returns the fatigue value wrapped in BaseDataBean of
 * FatigueBean.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.member.msg.bean.FatigueBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface FatigueService {
    @GET("driver/trip/fatigueValue")
    Observable<BaseDataBean<FatigueBean>> getFatigue();
}
