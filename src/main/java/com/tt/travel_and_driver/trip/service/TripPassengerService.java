/*
 * Declares a GET to driver/trip/passenger/info that fetches passenger details for the order given
 * as the orderId query parameter.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.trip.bean.TripPassengerBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TripPassengerService {
    @GET("driver/trip/passenger/info")
    Observable<BaseDataBean<TripPassengerBean>> getPassengerMsg(@Query("orderId")String orderId);
}
