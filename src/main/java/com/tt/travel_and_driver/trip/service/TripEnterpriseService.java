/*
 * Declares two driver actions, continue and wait. Each is a POST to its own driver/driver path,
 * takes the order id as the orderId query parameter and returns untyped data.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TripEnterpriseService {
    @POST("driver/driver/continue")
    Observable<BaseDataBean<Object>> continueTrip(@Query("orderId") String orderId);

    @POST("driver/driver/wait")
    Observable<BaseDataBean<Object>> waitTrip(@Query("orderId") String orderId);
}
