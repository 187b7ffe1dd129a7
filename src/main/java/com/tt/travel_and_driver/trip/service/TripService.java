/*
 * Declares the driver's trip-stage POST requests to driver/driver paths. QueryMap sends each map
 * entry as a query parameter, Query adds orderId, and Body sends a prepared RequestBody as the
 * request body.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.trip.bean.TripStartBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface TripService {
    @POST("driver/driver/going")
    Observable<BaseDataBean<Object>> goingCus(@QueryMap Map<String, String> latLng);

    /**
     * The only request here that returns typed data, a TripStartBean; the others return untyped
     * data.
     */
    @POST("driver/driver/start")
    Observable<BaseDataBean<TripStartBean>> startTrip(@QueryMap Map<String, String> latLng);

    @POST("driver/driver/collection")
    Observable<BaseDataBean<Object>> collectionTrip(@Query("orderId") String orderId, @Body RequestBody address);

    @POST("driver/driver/got")
    Observable<BaseDataBean<Object>> gotTrip(@Body RequestBody latLng);

    @POST("driver/driver/geo/upload")
    Observable<BaseDataBean<Object>> upLoadDriverGeo(@Query("orderId") String orderId, @Body RequestBody body);

    /**
     * The parameter is declared as HashMap rather than Map, so callers must pass that concrete
     * type.
     */
    @POST("driver/driver/target")
        Observable<BaseDataBean<Object>> targetTrip(@QueryMap HashMap<String, String> param);
}
