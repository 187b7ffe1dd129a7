/*
 * Declares a GET to driver/driver/ordering, the same path as TripProgressOrderService, but reads
 * each entry as a TripProgressBean.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.trip.bean.TripProgressBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface TripProgressService {
    @GET("driver/driver/ordering")
    Observable<BaseDataBean<List<TripProgressBean>>> getProgressTripOrderList();
}
