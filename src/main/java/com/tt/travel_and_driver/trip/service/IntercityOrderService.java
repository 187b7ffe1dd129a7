package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.trip.bean.SchedulesBean;
import com.tt.travel_and_driver.trip.bean.SchedulesOrderBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IntercityOrderService {

    /**
     * Sends no parameters and returns the full schedule list for the caller.
     */
    @GET("driver/driver/departureSchedules")
    Observable<BaseDataBean<List<SchedulesBean>>> getDepartureSchedules();

    /**
     * A null schedulesId omits the query parameter, because Retrofit skips null query values.
     */
    @GET("driver/driver/schedulesOrders")
    Observable<BaseDataBean<List<SchedulesOrderBean>>> getSchedulesOrderList(@Query("schedulesId") String schedulesId);

}
