package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.trip.bean.CancelCountBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface CheckCancelOrderCountService {

    /**
     * Sends no query parameters and no body. The response carries only a CancelCountBean.
     */
    @GET("driver/driver/cancel/size")
    Observable<BaseDataBean<CancelCountBean>> checkCancelOrderCount();

}
