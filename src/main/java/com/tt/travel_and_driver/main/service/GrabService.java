/*
 * Retrofit interface for order grabbing: two GET variants of the same business endpoint, one
 * taking only a position and one that adds keyword, distance, price, buyout, date and order-type
 * filters as query parameters, plus a POST that submits a grab with a request body built by the
 * caller.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.main.bean.GrabOrderBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GrabService {

    @GET("driver/driver/business")
    Observable<BaseDataBean<List<GrabOrderBean>>> getGrabOrders(
            @Query("lat") double lat,
            @Query("lng") double lng
    );

    /**
     * The filters are sent as strings exactly as given; Retrofit leaves out any query parameter
     * whose value is null, so unset filters can be passed as null, while buyoutPrice is always
     * sent.
     */
    @GET("driver/driver/business")
    Observable<BaseDataBean<List<GrabOrderBean>>> getGrabOrders(
            @Query("lat") double lat,
            @Query("lng") double lng,
            @Query("startKeyword") String startKeyword,
            @Query("endKeyword") String endKeyword,
            @Query("minimumDistance") String minimumDistance,
            @Query("maximumDistance") String maximumDistance,
            @Query("minimumPrice") String minimumPrice,
            @Query("maximumPrice") String maximumPrice,
            @Query("buyoutPrice") boolean buyoutPrice,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("orderType") String orderType
    );

    /**
     * The body is sent unchanged, so the caller chooses its content type and fields.
     */
    @POST("driver/driver/competition")
    Observable<BaseDataBean<Object>> grabOrder(
            @Body RequestBody body
    );
}
