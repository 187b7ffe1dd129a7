/*
 * Retrofit declaration of a single GET call that fetches a driver's order detail by id.
 */
package com.tt.travel_and_driver.member.order.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.member.order.bean.OrderDetailsListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface OrderDetailListService {
    /**
     * The id fills the path segment, so "42" requests driver/personal/orderDetail/42.
     */
    @GET("driver/personal/orderDetail/{id}")
    Observable<BaseDataBean<OrderDetailsListBean>> getOrderDetail(@Path("id") String id);

}
