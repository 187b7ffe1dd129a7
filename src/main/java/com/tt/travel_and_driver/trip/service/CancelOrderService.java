package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CancelOrderService {

    /**
     * The path resolves against the Retrofit base URL, and the body is sent as given with no
     * converter.
     */
    @POST("driver/driver/cancel")
    Observable<BaseDataBean> cancelOrder(@Body RequestBody requestBody);

}
