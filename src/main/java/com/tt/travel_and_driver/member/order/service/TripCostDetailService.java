/*
 * Retrofit declaration of a GET call that fetches a trip's cost breakdown by id.
 */
package com.tt.travel_and_driver.member.order.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.member.order.bean.TripCostBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TripCostDetailService {
    /**
     * The id fills the path segment, so "42" requests driver/personal/amountDetail/42.
     */
    @GET("driver/personal/amountDetail/{id}")
    Observable<BaseDataBean<TripCostBean>> getCostDetail(@Path("id") String id);

}
