/*
 * Declares a GET to driver/driver/ordering that lists the driver's in-progress orders as
 * OrderDetailBean entries and takes no parameters.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface TripProgressOrderService {
    @GET("driver/driver/ordering")
    Observable<BaseDataBean<List<OrderDetailBean>>> getProgressOrderList();
}
