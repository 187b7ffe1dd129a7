/*
 * Retrofit interface with one GET that sends orderId as a query parameter and returns a
 * BaseDataBean wrapping a list of WaitCustomBean.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.trip.bean.WaitCustomBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 待接成员列表页
 */
public interface WaitCustomListService {

    @GET("driver/driver/waitingPassengers")
    public Observable<BaseDataBean<List<WaitCustomBean>>> waitingPassengers(@Query("orderId") String orderId);

}
