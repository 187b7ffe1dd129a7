/*
 * Retrofit endpoints for two calls: a GET that sends a map as query parameters to get a price
 * estimate, and a POST that sends a raw body to create an order.
 */
package com.tt.travel_and_driver.face2face.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface Face2FaceService {


    @GET("driver/driver/FTF/getEstimatedPrice")
    Observable<BaseDataBean>
    getEstimatedPrice(@QueryMap Map<String, Object> params);


    @POST("driver/driver/FTF/generateOrder")
    Observable<BaseDataBean>
    generateOrder(@Body RequestBody body);
}
