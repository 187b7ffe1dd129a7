/*
 * Retrofit declaration of a paged GET call for the driver's order list.
 */
package com.tt.travel_and_driver.member.order.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.BasePageBean;
import com.tt.travel_and_driver.member.order.bean.OrderBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OrderService {
    /**
     * All three arguments become query parameters, so (1, 10, "x") requests
     * driver/personal/orderPage?pageNo=1&pageSize=10&type=x.
     */
    @GET("driver/personal/orderPage")
    Observable<BaseDataBean<BasePageBean<OrderBean>>> getOrders(@Query("pageNo") int pageNumber,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("type") String orderCategary);
}
