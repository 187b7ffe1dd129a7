/*
 * Retrofit declaration of a GET call that fetches a trip's details for the driver by order id.
 */
package com.tt.travel_and_driver.member.order.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OrderDetailService {
    /**
     * orderId becomes a query parameter, so "7" requests driver/trip/detail?orderId=7.
     */
    @GET("driver/trip/detail")
    Observable<BaseDataBean<OrderDetailBean>> getOrderDetailDriver(@Query("orderId") String orderId);
}
